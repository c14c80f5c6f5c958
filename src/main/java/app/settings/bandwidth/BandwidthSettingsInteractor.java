package app.settings.bandwidth;

import app.base.interactor.TitleViewModelHolder;
import app.committee.MembersFilterMarker;
import app.committee.NotificationScheduler;
import app.scroll.Optional;
import app.scroll.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import l.a.r;

import m.s.c.i_2;

/**
 * Every method casts the injected repository to NotificationScheduler. Any other
 * MembersFilterMarker fails with ClassCastException on the first call.
 */
public final class BandwidthSettingsInteractor extends TitleViewModelHolder {
	public final MembersFilterMarker settingsRepository;

	@Inject
	public BandwidthSettingsInteractor(MembersFilterMarker settingsRepository) {
		super();
		// i_2.a reports the parameter name. throw null raises a NullPointerException if it
		// returns.
		if (settingsRepository == null) {
			i_2.a("settingsRepository");
			throw null;
		}
		this.settingsRepository = settingsRepository;
	}

	public final void saveStreamBandwidth(int bandwidth) {
		// Writes straight into the repository's preferences under "setting_stream_bandwidth".
		ViewUtils.putInt(((NotificationScheduler) settingsRepository).preferences, "setting_stream_bandwidth", bandwidth);
	}

	public final r<List<Integer>> observeBandwidthOptions() {
		return ((NotificationScheduler) settingsRepository).getBandwidths();
	}

	public final r<List<Integer>> observeAvailableBandwidths() {
		return ((NotificationScheduler) settingsRepository).getStreamCacheInfos();
	}

	public final r<Optional<Integer>> observeSelectedBandwidth() {
		return ((NotificationScheduler) settingsRepository).observeCacheInfo();
	}

	public final r<Integer> observeBandwidth() {
		return ((NotificationScheduler) settingsRepository).observeStreamBandwidth();
	}

	public final void resetBandwidth() {
		((NotificationScheduler) settingsRepository).unpinCacheInfo();
	}

	public final void selectBandwidth(Integer bandwidth) {
		((NotificationScheduler) settingsRepository).pinNotificationTime(bandwidth);
	}
}
