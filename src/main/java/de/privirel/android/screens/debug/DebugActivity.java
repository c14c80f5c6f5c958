/*
 * Debug screen that lets a tester choose which XML feed the live broadcast repository reads. It
 * builds a list of a Default entry plus eight test URLs, which may be moved onto a server named by
 * a system property. It shows them as a single-choice dialog, preselected from the stored
 * preference. On a pick it writes or removes the live_broadcast_url preference and restarts the
 * whole process, so everything starts over with the new value. The injected repository must
 * actually be a LiveBroadcastRepository, because both the read and the write go through its
 * sharedPreferences after a cast.
 */
package de.privirel.android.screens.debug;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.committee.CommitteeSelection;
import app.committee.LiveBroadcastRepository;
import app.scroll.ViewUtils;

import com.jakewharton.processphoenix.ProcessPhoenix;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DebugActivity extends dagger.android.support.DaggerAppCompatActivity {

    @Inject
    public CommitteeSelection liveBroadcastsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] urls = new String[]{
                "Default",
                "https://staging.example/xml/v2/melmenia/test/1.xml",
                "https://staging.example/xml/v2/melmenia/test/2.xml",
                "https://staging.example/xml/v2/melmenia/test/3.xml",
                "https://staging.example/xml/v2/melmenia/test/4.xml",
                "https://staging.example/xml/v2/melmenia/test/5.xml",
                "https://staging.example/xml/v2/melmenia/test/6.xml",
                "https://staging.example/xml/v2/melmenia/test/7.xml",
                "https://staging.example/xml/v2/melmenia/test/8.xml",
        };
        // A setting (system property privirel.api.url) points the test sources at another server,
        // e.g. the stand-in; without one the given URLs stand.
        String testServer = System.getProperty("privirel.api.url");
        // Starting at 1 leaves the Default label untouched. The replacement keeps the path, so the
        // property needs its own trailing slash: a base ending in '/' turns entry 1 into that base
        // followed by xml/v2/melmenia/test/1.xml.
        for (int i = 1; testServer != null && i < urls.length; i++) {
            urls[i] = urls[i].replace("https://staging.example/", testServer);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Live stream source");
        CommitteeSelection liveBroadcastsRepository = this.liveBroadcastsRepository;
        if(liveBroadcastsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveBroadcastsRepository");
            throw null;
        }
        // If the stored URL is absent or matches no entry, for instance after the property
        // changed, a negative index is clamped by Math.max to 0, so Default is checked.
        int indexOf = ViewUtils.indexOf(urls, ((LiveBroadcastRepository) liveBroadcastsRepository).sharedPreferences.getString("live_broadcast_url", null));
        builder
            .setSingleChoiceItems(urls, Math.max(indexOf, 0), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int index) {
                    CommitteeSelection repository = getLiveBroadcastsRepository();
                    // Index 0 ("Default") removes the stored source
                    String url = index == 0 ? null : urls[index];
                    SharedPreferences.Editor editor = ((LiveBroadcastRepository) repository).sharedPreferences.edit();
                    if (url == null) {
                        editor.remove("live_broadcast_url");
                    } else {
                        editor.putString("live_broadcast_url", url);
                    }
                    // commit writes synchronously, so the choice is persisted before the restart
                    // tears down the process.
                    editor.commit();

                    // Restart the process so the new source is used
                    ProcessPhoenix.triggerRebirth(DebugActivity.this);
                }

            }).show();
    }

    public final CommitteeSelection getLiveBroadcastsRepository() {
        CommitteeSelection liveBroadcastsRepository = this.liveBroadcastsRepository;
        if(liveBroadcastsRepository != null) {
            return liveBroadcastsRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("liveBroadcastsRepository");
            throw null;
        }
    }
}
