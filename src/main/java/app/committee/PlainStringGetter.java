package app.committee;

import android.content.SharedPreferences;

import m.s.c.i_2;

/** Function reference to {@link SharedPreferences#getString(String, String)}. */
public final class PlainStringGetter extends m.s.c.h_2 implements m.s.b.d_2 {
    public static final PlainStringGetter INSTANCE = new PlainStringGetter();

    public PlainStringGetter() {
        super(3);
    }

    @Override
    public Object a(Object p1, Object p2, Object p3) {
        SharedPreferences sharedPreferences = (SharedPreferences) p1;
        String key = (String) p2;
        String defValue = (String) p3;
        // Only the preferences object is null-checked; key and default are used as given.
        if (sharedPreferences == null) {
            i_2.a("p1");
            throw null;
        }
        // Returns defValue when the key is absent; a stored non-string value makes getString throw
        // ClassCastException.
        return sharedPreferences.getString(key, defValue);
    }

    @Override
    public final String e() {
        return "getString";
    }

    @Override
    public final m.v.d_2 f() {
        return m.s.c.q_2.a(SharedPreferences.class);
    }

    @Override
    public final String g() {
        // Descriptor of getString(String, String); keep it matching the method name from e().
        return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
    }
}
