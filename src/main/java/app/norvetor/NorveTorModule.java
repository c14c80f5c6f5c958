/*
 * Provides the committee id as the "land" string from the fragment's arguments, which
 * NorveTorFragment's newInstance writes. Missing arguments throw a NullPointerException; a missing
 * key yields null.
 */
package app.norvetor;

import android.os.Bundle;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NorveTorModule {

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) { }

    @Named("committee_id")
    public final String provideCommitteeId(NorveTorFragment fragment)
    {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      return arguments.getString("land", null);
    }
  }
  }
