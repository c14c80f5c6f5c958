// Stands in for Kotlin's kotlin.text.Regex under its R8-shortened name, as CommitteesController builds
// one from a pattern and asks a(input) = matches (the whole input must match).
package m.x;

import java.util.regex.Pattern;

public final class c_2 {

    private final Pattern nativePattern;

    public c_2(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public boolean a(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }
}
