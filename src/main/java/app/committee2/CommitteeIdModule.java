/*
 * Dagger module whose companion provides the committee id under the name committee_id. It reads
 * the id from the fragment's arguments under arg_committee_id, the same key
 * CommitteeInfoFragment.newInstance writes.
 */
package app.committee2;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class CommitteeIdModule {

  public static final Companion Companion = new Companion(null);

  @Module
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    @Provides
    @Named("committee_id")
    public final String provideCommitteeId(@NotNull CommitteeInfoFragment committeeInfoFragment) {
      if (committeeInfoFragment != null) {
        Bundle arguments = committeeInfoFragment.getArguments();
        // A fragment created without an arguments bundle throws a NullPointerException here.
        if (arguments == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        // A missing key gives the empty string, not null.
        return arguments.getString("arg_committee_id", "");
      }
      Intrinsics.checkParameterIsNotNull(null, "fragment");
      throw null;
    }
  }
}
