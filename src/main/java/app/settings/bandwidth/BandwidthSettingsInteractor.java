/*
 * Gives a settings screen access to the stream bandwidth and reminder time settings by delegating
 * each call to the injected repository. The repository is cast to NotificationScheduler on every
 * call, so an injected MembersFilterMarker of any other type fails with a ClassCastException on
 * first use. Bandwidth writes go straight to the scheduler's prefs under setting_stream_bandwidth,
 * and reads go through observeStreamBandwidth. Several public methods share one scheduler call:
 * observeBandwidthOptions and observeAvailableBandwidths both use getBandwidths, and
 * observeBandwidth and observePreferredBandwidth both use observeStreamBandwidth.
 */
package app.settings.bandwidth;

import app.base.interactor.TitleViewModelHolder;
import app.committee.MembersFilterMarker;
import app.committee.NotificationScheduler;
import app.scroll.Optional;
import app.scroll.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import m.s.c.i_2;

public final class BandwidthSettingsInteractor extends TitleViewModelHolder {
	public final MembersFilterMarker settingsRepository;

	@Inject
	public BandwidthSettingsInteractor(MembersFilterMarker settingsRepository) {
		super();
		if (settingsRepository == null) {
			i_2.a("settingsRepository");
			throw null;
		}
		this.settingsRepository = settingsRepository;
	}

	public final void saveStreamBandwidth(int bandwidth) {
		// Writes through ViewUtils.putInt, using the same key that resetBandwidth removes.
		ViewUtils.putInt(((NotificationScheduler) settingsRepository).prefs, "setting_stream_bandwidth", bandwidth);
	}

	public final Observable<List<Integer>> observeBandwidthOptions() {
		return ((NotificationScheduler) settingsRepository).getBandwidths();
	}

	public final Observable<List<Integer>> observeAvailableBandwidths() {
		return ((NotificationScheduler) settingsRepository).getBandwidths();
	}

	public final Observable<Optional<Integer>> observeSelectedBandwidth() {
		return ((NotificationScheduler) settingsRepository).observeMelmeniaTime();
	}

	public final Observable<Integer> observeBandwidth() {
		return ((NotificationScheduler) settingsRepository).observeStreamBandwidth();
	}

	public final void resetBandwidth() {
		// Without the key, observeStreamBandwidth reads its default again.
		((NotificationScheduler) settingsRepository).prefs.edit().remove("setting_stream_bandwidth").apply();
	}

	/**
	 * The Integer is unboxed to int for saveStreamBandwidth, so a null bandwidth throws a
	 * NullPointerException instead of clearing the setting.
	 */
	public final void selectBandwidth(Integer bandwidth) {
		saveStreamBandwidth(bandwidth);
	}

	public final Observable<Integer> observePreferredBandwidth() {
		return ((NotificationScheduler) settingsRepository).observeStreamBandwidth();
	}

	public final Observable<List<Integer>> observeAvailableTimes() {
		return ((NotificationScheduler) settingsRepository).getNotificationTimes();
	}

	/** The reminder lead time; empty while reminders are off. */
	public final Observable<Optional<Integer>> observeNotificationTime() {
		return ((NotificationScheduler) settingsRepository).observeMelmeniaTime();
	}

	/**
	 * Passes minutes unchanged to setMelmeniaTime, exactly as updateValue does.
	 */
	public final void saveNotificationTime(Integer minutes) {
		((NotificationScheduler) settingsRepository).setMelmeniaTime(minutes);
	}

	/** Null switches the reminders off. */
	public final void updateValue(Integer minutes) {
		((NotificationScheduler) settingsRepository).setMelmeniaTime(minutes);
	}

	/** Switches the reminders on again with the default lead time. */
	public final void restoreValue() {
		((NotificationScheduler) settingsRepository).resetMelmeniaTime();
	}
}
