/*
 * Provides a stable device UUID kept in shared preferences under device_id. The first call derives
 * a name-based UUID from the UTF-8 bytes of the Android secure id and stores it. Later calls parse
 * the stored string, so the stored id is returned even if the Android id changes.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

@SuppressLint({"HardwareIds"})
public final class DeviceIdProvider {
    /** Returns the stored device id, deriving it from the Android id on first use. */
    public final UUID getDeviceId() {
        UUID uuid;
        String str;
        // Locking on the class makes read, derive and store one step across all instances, so two
        // callers of this method can't both miss the stored id and write it at once.
        synchronized (DeviceIdProvider.class) {
            String storedId = this.prefs.getString("device_id", null);
            if (storedId != null) {
                uuid = UUID.fromString(storedId);
                str = "UUID.fromString(id)";
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, str);
            } else {
                String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                str = "androidId";
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(androidId, str);
                Charset charset = Charset.forName("utf8");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
                byte[] bytes = androidId.getBytes(charset);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                // nameUUIDFromBytes yields a version 3 UUID, so the same Android id maps to the
                // same UUID each time.
                uuid = UUID.nameUUIDFromBytes(bytes);
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the next call reads the value back.
                this.prefs.edit().putString("device_id", uuid.toString()).apply();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
            }
        }
        return uuid;
    }
    
    public DeviceIdProvider(Context context, SharedPreferences sharedPreferences) {
        if (context == null) {
            m.s.c.i_2.a("context");
            throw null;
        } else if (sharedPreferences != null) {
            this.context = context;
            this.prefs = sharedPreferences;
        } else {
            m.s.c.i_2.a("prefs");
            throw null;
        }
    }
    
    public final Context context;
    public final SharedPreferences prefs;
}
