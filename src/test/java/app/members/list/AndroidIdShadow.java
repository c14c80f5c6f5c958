package app.members.list;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Robolectric's Settings.Secure has no android_id, which every device has and the app's start
 * needs (the device id behind the API requests); this gives it a fixed one.
 */
@Implements(Settings.Secure.class)
public class AndroidIdShadow extends ShadowSettings.ShadowSecure {

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "0123456789abcdef" : value;
    }
}
