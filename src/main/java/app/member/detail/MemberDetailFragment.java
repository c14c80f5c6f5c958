/*
 * Shows one member's detail screen: a header with photo, name, party and function, above an Epoxy
 * list driven by MemberDetailController and fed by MemberDetailViewModel streams. onCreate must
 * build the view model and controller first, because onCreateView hands the controller's adapter
 * to MemberDetailUi and onViewCreated subscribes to the streams and decorates that list. The
 * controller's link callbacks open a browser, push text screens or open a committee. The share
 * menu item depends on the member's web link, so each member emission invalidates the options
 * menu.
 */
package app.member.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.committee.ViewState;
import app.committee.sections.MemberConstituencyModelBase;
import app.committee.sections.MemberInfoModelBase;
import app.committee.sections.MemberMembershipModelBase;
import app.committee.sections.MembershipTitleModel;
import app.news.data.MemberDetail2;
import app.news.data.MemberDetails;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory;

import com.google.android.material.appbar.AppBarLayout;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.main.MainActivity;
import de.privirel.android.screens.member.MemberDetailController;

import g.z.b0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProviders;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class MemberDetailFragment extends BaseFragment {
    /**
     * Both static factories below delegate here, so both place the id under the member_id argument
     * key.
     */
    public static final Companion Companion = new Companion();

    public static MemberDetailFragment create(int memberId) {
        return Companion.newInstance(memberId);
    }

    public static MemberDetailFragment newInstance(int memberId) {
        return Companion.newInstance(memberId);
    }

    @Inject
    public ViewModelFactory vmFactory;

    public MemberDetailViewModel viewModel;
    public MemberDetailUi layout;
    public MemberDetailController controller;
    /**
     * Cleared in onDestroyView through clearViewCache.
     */
    public HashMap viewCache;

    public final MemberDetailController getController() {
        return controller;
    }

    public final MemberDetailUi getLayout() {
        return layout;
    }

    /**
     * Uses first and last name when both are present; otherwise it splits name on ", " and
     * reverses the parts, so "Doe, Jane" becomes "Jane Doe". Because the split limit is -1,
     * trailing empty parts are kept, so "Doe, " gives " Doe". In the fallback case name must be
     * non-null.
     */
    public final String formatMemberName(MemberDetails member) {
        String name;
        if (member.firstName != null && member.lastName != null) {
            name = member.firstName + " " + member.lastName;
        } else {
            // Reverse the comma separated parts of the name
            List<String> parts = new ArrayList<>(Arrays.asList(member.name.split(", ", -1)));
            Collections.reverse(parts);
            name = TextUtils.join(" ", parts);
        }
        return name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment through the injected factory, so a view model
        // retained across recreation may already hold loaded data.
        viewModel = (MemberDetailViewModel) ViewModelProviders.of(this, vmFactory).get(MemberDetailViewModel.class);

        // Throws if the fragment has no context yet.
        Context context = Objects.requireNonNull(getContext());
        controller = new MemberDetailController(
            context,
            this::handleLink,
            this::handleBio,
            this::handleCommittee,
            this::handleOtherExperience
        );

        // Seeds the controller with data the view model already has, so the list isn't empty
        // before the member stream emits again.
        MemberDetail2 memberDetail = viewModel.getMemberDetail();
        if (memberDetail != null) {
            controller.setMemberDetail(memberDetail);
        }

        if (savedInstanceState != null) {
            // The result is not used at the moment.
            savedInstanceState.getBoolean("initialized", false);
        }

        // Set transitions
        setSharedElementEnterTransition(new androidx.transition.Fade());
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // The container must be non-null. The refresh callback returns Unit.INSTANCE because
        // MemberDetailUi takes a Kotlin function type.
        layout = new MemberDetailUi(
            Objects.requireNonNull(container),
            controller.getAdapter(),
            () -> {
                viewModel.refreshData();
                return Unit.INSTANCE;
            }
        );
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Maps loading states onto the pull-to-refresh indicator. Errors also show a snack bar,
        // and every other state stops the spinner. The subscription is added to disposables.
        ViewUtils.plusAssign(disposables, b0.a(viewModel.observeLoading())
            .subscribe(state -> {
                if (ViewState.Loading.INSTANCE.equals(state)) {
                    getLayout().getListLayout().setRefreshing(true);
                } else if (state instanceof ViewState.Error) {
                    getLayout().getListLayout().setRefreshing(false);
                    ViewUtils.showSnackBar(this, ((ViewState.Error) state).error);
                } else {
                    getLayout().getListLayout().setRefreshing(false);
                }
            }));

        ViewUtils.plusAssign(disposables, b0.a(viewModel.observeMember())
            .subscribe(memberDetails -> {
                MemberDetailUi layout = getLayout();
                // A detail without a member throws here instead of leaving the header half filled.
                MemberDetails member = Objects.requireNonNull(memberDetails.member);
                b0.a(layout.photo, member.imageLarge, false, null, 6);
                layout.memberName.setText(formatMemberName(member));
                layout.party.setText(member.party);
                layout.getFunctionText().setText(member.function);
                String function = member.function;
                // The second argument is true only when function is neither null nor empty.
                b0.a(layout.getFunctionText(), !(function == null || function.length() == 0));

                // After the header is filled, the controller gets the same detail to rebuild the
                // list.
                getController().setMemberDetail(memberDetails);
                // For adding menu items with the wbeslink
                FragmentActivity activity = getFragmentActivity();
                if (activity != null) {
                    // Invalidating the menu makes onPrepareOptionsMenu run again, which re-checks
                    // the share item against the newly loaded web link.
                    activity.invalidateOptionsMenu();
                }
            }));

        // Transparent spacing after each item, sized by the model at that position: constituency
        // rows get 16dp, membership rows 18dp only when they end a run of memberships, info and
        // membership-title rows nothing, and all others 16dp. For example, with memberships at 3
        // and 4 and another row at 5, position 3 gets 0, position 4 gets 18dp and position 5 gets
        // 16dp.
        layout.getListLayout().getList().addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
            .color(0)
            .showLastDivider()
            .sizeProvider(new FlexibleDividerDecoration.SizeProvider() {
                @Override
                public final int dividerSize(int position, RecyclerView parent) {
                    com.airbnb.epoxy.EpoxyControllerAdapter adapter = getController().getAdapter();
                    int itemCount = adapter.getItemCount();
                    int size = 0;
                    // A negative position falls through with size 0.
                    if (position >= 0 && itemCount >= position) {
                        com.airbnb.epoxy.EpoxyModel<?> model = getController().getAdapter().getModelAtPosition(position);
                        if (model instanceof MemberConstituencyModelBase) {
                            size = ViewUtils.dip(requireActivity(), 16);
                        } else if (model instanceof MemberMembershipModelBase) {
                            int next = position + 1;
                            if (next >= getController().getAdapter().getItemCount()
                                || !(getController().getAdapter().getModelAtPosition(next) instanceof MemberMembershipModelBase)) {
                                size = ViewUtils.dip(requireActivity(), 18);
                            }
                        } else if (!(model instanceof MemberInfoModelBase) && !(model instanceof MembershipTitleModel)) {
                            size = ViewUtils.dip(requireActivity(), 16);
                        }
                    }
                    return size;
                }
            })
            .build());

        RecyclerView recyclerView = layout.getListLayout().getList();
        // A 1dp dark line inset by 16dp that appears only between two adjacent membership rows.
        // For memberships at 3 and 4, the line below 3 is shown and the line below 4 is hidden,
        // like every non-membership divider.
        recyclerView.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.dark)
                .size(ViewUtils.dip(requireActivity(), 1))
                .margin(ViewUtils.dip(requireActivity(), 16))
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public final boolean shouldHideDivider(int position, RecyclerView parent) {
                        com.airbnb.epoxy.EpoxyControllerAdapter adapter = getController().getAdapter();
                        int itemCount = adapter.getItemCount();
                        boolean result = true;
                        if (position >= 0 && itemCount >= position
                            && getController().getAdapter().getModelAtPosition(position) instanceof MemberMembershipModelBase) {
                            int next = position + 1;
                            if (next < getController().getAdapter().getItemCount()
                                && getController().getAdapter().getModelAtPosition(next) instanceof MemberMembershipModelBase) {
                                result = false;
                            }
                        }
                        return result;
                    }
                })
                .build()
        );

        // Switches the toolbar title as the header collapses, using what is left of the scroll
        // range (totalScrollRange plus the offset, which is negative while collapsing) against a
        // height taken from the actionBarSize attribute. For example, with a 400 range and an
        // offset of -350, 50 remains, and a threshold of 56 would show the member name.
        layout.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Keeps the expanded branch from resetting the title on every offset callback. It sets
            // the blank title only on the first callback after the title was shown.
            public boolean titleVisible = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout.getTotalScrollRange() + verticalOffset < i.a.b.a.a.a(
                        appBarLayout.getContext(), androidx.appcompat.R.attr.actionBarSize
                    )) {
                    // Falls back to an empty title while no member is loaded.
                    String title = "";
                    MemberDetail2 memberDetail = viewModel.getMemberDetail();
                    if (memberDetail != null && memberDetail.member != null) {
                        title = formatMemberName(memberDetail.member);
                    }
                    getLayout().setTitle(title);
                    titleVisible = true;
                } else {
                    if (titleVisible) {
                        // A single space is used instead of an empty string to blank the title.
                        getLayout().setTitle(" ");
                        titleVisible = false;
                    }
                }
            }
        });
    }

    public final void openUrl(String url) {
        // Try to open an external web browser, otherwise show the link in a snack bar
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Activity activity = Objects.requireNonNull(getActivity());
        // resolveActivity returns null when no installed app handles the view intent. In that case
        // the URL text is shown instead of starting an activity.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ViewUtils.showSnackBar(this, url);
        }
    }

    private Unit handleLink(String url) {
        openUrl(url);
        return Unit.INSTANCE;
    }

    private Unit handleBio(String url) {
        FragmentActivity activity = getFragmentActivity();
        if (activity != null) {
            // Pushes a MemberDetailFragment2 with the URL, the bio title and false. The
            // other-experience handler is identical except for its title and true.
            activity.push(MemberDetailFragment2.Companion.newInstance(url, getString(R.string.member_bio), false));
        }
        return Unit.INSTANCE;
    }

    private Unit handleOtherExperience(String url) {
        FragmentActivity activity = getFragmentActivity();
        if (activity != null) {
            activity.push(MemberDetailFragment2.Companion.newInstance(url, getString(R.string.member_other_experience), true));
        }
        return Unit.INSTANCE;
    }

    private Unit handleCommittee(String url) {
        FragmentActivity activity = getFragmentActivity();
        // Does nothing unless the host is MainActivity, since only that activity offers
        // openCommittee.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openCommittee(url);
        }
        return Unit.INSTANCE;
    }

    @Override
    public String getScreenTitle() {
        // Left empty because the toolbar title is driven by the app bar offset listener instead.
        return "";
    }

    @Override
    public void configureActionBar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.member_detail, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_member_share);
        String webLink = null;
        MemberDetail2 memberDetail = viewModel.getMemberDetail();
        if (memberDetail != null && memberDetail.member != null) {
            webLink = memberDetail.member.webLink;
        }
        // The share item stays hidden until the member has a non-empty web link.
        item.setVisible(!(webLink == null || webLink.length() == 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_member_share) {
            // Returns false for other items so that other menu handlers can process them.
            return false;
        }
        // Missing link or name fall back to empty strings, so sharing never passes null.
        String memberWebLink = "";
        MemberDetail2 memberDetail = viewModel.getMemberDetail();
        if (memberDetail != null && memberDetail.member != null && memberDetail.member.webLink != null) {
            memberWebLink = memberDetail.member.webLink;
        }
        String title = "";
        MemberDetail2 currentDetail = viewModel.getMemberDetail();
        if (currentDetail != null && currentDetail.member != null) {
            title = formatMemberName(currentDetail.member);
        }
        ViewUtils.shareContent(this, memberWebLink, title);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Copied to a local first so the null check and clear act on the same reference.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        public final MemberDetailFragment newInstance(int memberId) {
            MemberDetailFragment f = new MemberDetailFragment();
            // Stores the id as a Bundle argument, so it survives the fragment being recreated by
            // the system.
            f.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("member_id", memberId)}));
            return f;
        }
    }
}
