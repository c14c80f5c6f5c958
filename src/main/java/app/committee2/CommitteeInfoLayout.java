/*
 * App-bar screen whose content is one vertical RecyclerView wired to the adapter passed in.
 * createContent gets a Context from the Anko parent and builds the list with a vertical
 * LinearLayoutManager. It then attaches the list to the parent and keeps it in list, where
 * CommitteeInfoFragment adds its item decorations.
 */
package app.committee2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public final class CommitteeInfoLayout extends AppBarScreen {

  /**
   * Null until createContent runs; the fragment reads it in onViewCreated and throws if it is
   * still null.
   */
  @Nullable
  public RecyclerView list;

  @NotNull
  public final RecyclerView.Adapter<?> committeeInfoAdapter;

  public CommitteeInfoLayout(@NotNull ViewGroup viewGroup,
      @NotNull RecyclerView.Adapter<?> adapter) {
      super(viewGroup);
      if (viewGroup == null) {
          Intrinsics.checkParameterIsNotNull(null, "parent");
          throw null;
      }
    // The adapter is required; a null one throws after the superclass constructor has already run.
    if (adapter != null) {
      this.committeeInfoAdapter = adapter;
      return;
    }
    Intrinsics.checkParameterIsNotNull(null, "committeeInfoAdapter");
    throw null;
  }

  @Nullable
  @Override
  public View createContent(@NotNull AnkoContext<?> ankoContext) {
      if (ankoContext == null) {
          Intrinsics.checkParameterIsNotNull(null, "ankoContext");
          throw null;
      }
      // This factory from Anko's RecyclerView factories returns its _RecyclerView subclass, which
      // is cast below.
      final Function1<Context, _RecyclerView> recyclerViewFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
      Context context;
      // Only ViewGroup or AnkoContext parents are accepted; anything else raises AnkoException,
      // both here and when attaching below.
      if (ankoContext instanceof ViewGroup) {
          context = ((ViewGroup) ankoContext).getContext();
      } else {
          if (!(ankoContext instanceof AnkoContext)) {
              throw new AnkoException(ankoContext + " is the wrong parent");
          }
          context = ((AnkoContextImpl<?>) ankoContext).getCtx();
      }
      View view = recyclerViewFactory.invoke(context);
      _RecyclerView recyclerView = (_RecyclerView) view;

      // Orientation 1 is vertical and false keeps the normal item order, so models appear from top
      // to bottom.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
      recyclerView.setAdapter(this.committeeInfoAdapter);
      if (ankoContext instanceof ViewGroup) {
          ((ViewGroup) ankoContext).addView(view);
      } else {
          if (!(ankoContext instanceof AnkoContext)) {
              throw new AnkoException(ankoContext + " is the wrong parent");
          }
          ankoContext.addView(view, null);
      }
      this.list = (RecyclerView) view;
      return this.list;
  }
}
