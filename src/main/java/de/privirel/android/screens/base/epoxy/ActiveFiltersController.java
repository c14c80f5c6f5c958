/*
 * Builds one chip model per active filter in a fixed order: party, function, land, electoral
 * district, mandate. Each chip is checked, not checkable, shows a close icon, ignores clicks and
 * carries a delete callback. The five filter values are delegated properties created in the
 * constructor through b0.a; the three lists start empty and the land and electoral district
 * strings start as null. List filters hand their chip's delete straight to the matching String
 * callback, while the single-valued land and electoral district chips wrap a no-argument callback
 * in a small adapter object.
 */
package de.privirel.android.screens.base.epoxy;

import app.base.ChipModel2;

import com.airbnb.epoxy.EpoxyController;

import g.z.b0;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ActiveFiltersController extends h.b.a.k_2 {
   public final ReadWriteProperty partiesFilters$delegate;
   /**
    * References handed to the delegates: indexes 0 to 4 are partiesFilters, functionFilters,
    * landFilter, electoralDistrictFilter and mandatFilters, and the accessors depend on that
    * order.
    */
   public static final KProperty[] $$delegatedProperties;
   public final ReadWriteProperty functionFilters$delegate;
   public final ReadWriteProperty landFilter$delegate;
   public final ReadWriteProperty electoralDistrictFilter$delegate;
   public final ReadWriteProperty mandatFilters$delegate;
   /**
    * Delete callbacks for the list filters; they are stored as onDelete on the chips without a
    * wrapper.
    */
   public final Function1<String, Unit> onPartyFilterDelete;
   public final Function1<String, Unit> onFunctionFilterDelete;
   /**
    * No-argument delete callbacks for the single-valued filters; buildModels wraps each one in a
    * one-argument adapter before storing it on a chip.
    */
   public final Function0<Unit> onLandFilterDelete;
   public final Function0<Unit> onElectoralDistrictFilterDelete;
   public final Function1<String, Unit> onMandatFilterDelete;

   static {
      KProperty[] properties = new KProperty[5];
      MutablePropertyReference1Impl partiesFiltersProperty = new MutablePropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ActiveFiltersController.class), "partiesFilters", "getPartiesFilters()Ljava/util/List;");
      Reflection.mutableProperty1(partiesFiltersProperty);
      properties[0] = partiesFiltersProperty;
      MutablePropertyReference1Impl functionFiltersProperty = new MutablePropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ActiveFiltersController.class), "functionFilters",
              "getFunctionFilters()Ljava/util/List;");
      Reflection.mutableProperty1(functionFiltersProperty);
      properties[1] = functionFiltersProperty;
      MutablePropertyReference1Impl landFilterProperty = new MutablePropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ActiveFiltersController.class), "landFilter", "getLandFilter()Ljava/lang/String;");
      Reflection.mutableProperty1(landFilterProperty);
      properties[2] = landFilterProperty;
      MutablePropertyReference1Impl electoralDistrictFilterProperty = new MutablePropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ActiveFiltersController.class), "electoralDistrictFilter",
              "getElectoralDistrictFilter()Ljava/lang/String;");
      Reflection.mutableProperty1(electoralDistrictFilterProperty);
      properties[3] = electoralDistrictFilterProperty;
      MutablePropertyReference1Impl mandatFiltersProperty = new MutablePropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ActiveFiltersController.class), "mandatFilters", "getMandatFilters()Ljava/util/List;");
      Reflection.mutableProperty1(mandatFiltersProperty);
      properties[4] = mandatFiltersProperty;
      $$delegatedProperties = properties;
   }

   @Override
   public void buildModels() {
      // The prefixes keep the model ids of the different filter kinds apart.
      for (String partyFilter : this.getPartiesFilters()) {
         ChipModel2 model = new ChipModel2();
         // For a party filter named X, the id is the party prefix followed by X, so a value that
         // appears twice in the list yields the same id twice.
         model.a_5("*%#party#%*" + partyFilter);
         // In every block of this method, each field write on the chip is preceded by a call to f.
         model.f();
         model.label = partyFilter;
         model.f();
         model.closeIconVisible = true;
         model.f();
         model.checked = true;
         model.f();
         model.checkable = false;
         // Party chips use the shared index-0 NoOpStringCallback as their click callback, and it
         // returns without doing anything.
         NoOpStringCallback onClick = NoOpStringCallback.partyFilter;
         model.f();
         model.onClick = onClick;
         Function1<String, Unit> onPartyFilterDelete = this.onPartyFilterDelete;
         model.f();
         model.onDelete = onPartyFilterDelete;
         this.addInternal(model);
         // b is called with this controller only after the model has been passed to addInternal,
         // and every block keeps that order.
         model.b(this);
      }

      for (String functionFilter : this.getFunctionFilters()) {
         ChipModel2 model = new ChipModel2();
         model.a_5("*%#function#%*" + functionFilter);
         model.f();
         model.label = functionFilter;
         model.f();
         model.closeIconVisible = true;
         model.f();
         model.checked = true;
         model.f();
         model.checkable = false;
         NoOpStringCallback onClick = NoOpStringCallback.functionFilter;
         model.f();
         model.onClick = onClick;
         Function1<String, Unit> onFunctionFilterDelete = this.onFunctionFilterDelete;
         model.f();
         model.onDelete = onFunctionFilterDelete;
         this.addInternal(model);
         model.b(this);
      }

      // The value is read once into a local, so the null check and the chip use the same value;
      // null means no land chip is added.
      String landFilter = this.getLandFilter();
      if(landFilter != null) {
         ChipModel2 model = new ChipModel2();
         model.a_5("*%#land#%*" + landFilter);
         model.f();
         model.label = landFilter;
         model.f();
         model.closeIconVisible = true;
         model.f();
         model.checked = true;
         model.f();
         model.checkable = false;
         NoOpStringCallback onClick = NoOpStringCallback.landFilter;
         model.f();
         model.onClick = onClick;
         // The adapter ignores its argument and calls onLandFilterDelete, turning the no-argument
         // callback into the one-argument form that onDelete also receives for the list filters.
         LandFilterDeleteCallback onDelete = new LandFilterDeleteCallback(landFilter, this);
         model.f();
         model.onDelete = onDelete;
         this.addInternal(model);
         model.b(this);
      }

      String electoralDistrictFilter = this.getElectoralDistrictFilter();
      // As with the land filter, null yields no chip and a non-null value yields exactly one.
      if(electoralDistrictFilter != null) {
         ChipModel2 model = new ChipModel2();
         model.a_5("*%#electoralDistrict#%*" + electoralDistrictFilter);
         model.f();
         model.label = electoralDistrictFilter;
         model.f();
         model.closeIconVisible = true;
         model.f();
         model.checked = true;
         model.f();
         model.checkable = false;
         NoOpStringCallback onClick = NoOpStringCallback.electoralDistrictFilter;
         model.f();
         model.onClick = onClick;
         // Wraps onElectoralDistrictFilterDelete the same way the land adapter wraps its callback.
         ElectoralDistrictFilterDeleteCallback onDelete = new ElectoralDistrictFilterDeleteCallback(electoralDistrictFilter, this);
         model.f();
         model.onDelete = onDelete;
         this.addInternal(model);
         model.b(this);
      }

      // Mandate chips come last, after both single-valued filters, because models are added in
      // block order.
      for (String mandatFilter : this.getMandatFilters()) {
         ChipModel2 model = new ChipModel2();
         model.a_5("*%#mandat#%*" + mandatFilter);
         model.f();
         model.label = mandatFilter;
         model.f();
         model.closeIconVisible = true;
         model.f();
         model.checked = true;
         model.f();
         model.checkable = false;
         NoOpStringCallback onClick = NoOpStringCallback.mandatFilter;
         model.f();
         model.onClick = onClick;
         Function1<String, Unit> onMandatFilterDelete = this.onMandatFilterDelete;
         model.f();
         model.onDelete = onMandatFilterDelete;
         this.addInternal(model);
         model.b(this);
      }

   }

   /**
    * Reads through the delegate with reference index 0; the start value given to that delegate is
    * EmptyList.
    */
   public final List<String> getPartiesFilters() {
      return (List)this.partiesFilters$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final void setPartiesFilters(List<String> partiesFilters) {
      this.partiesFilters$delegate.setValue(this, $$delegatedProperties[0], partiesFilters);
   }

   public final List<String> getFunctionFilters() {
      return (List)this.functionFilters$delegate.getValue(this, $$delegatedProperties[1]);
   }

   public final void setFunctionFilters(List<String> functionFilters) {
      this.functionFilters$delegate.setValue(this, $$delegatedProperties[1], functionFilters);
   }

   /**
    * Starts from the null passed in the constructor; while this returns null, buildModels adds no
    * land chip.
    */
   public final String getLandFilter() {
      return (String)this.landFilter$delegate.getValue(this, $$delegatedProperties[2]);
   }

   public final void setLandFilter(String landFilter) {
      this.landFilter$delegate.setValue(this, $$delegatedProperties[2], landFilter);
   }

   public final String getElectoralDistrictFilter() {
      return (String)this.electoralDistrictFilter$delegate.getValue(this, $$delegatedProperties[3]);
   }

   public final void setElectoralDistrictFilter(String electoralDistrictFilter) {
      this.electoralDistrictFilter$delegate.setValue(this, $$delegatedProperties[3], electoralDistrictFilter);
   }

   public final List<String> getMandatFilters() {
      return (List)this.mandatFilters$delegate.getValue(this, $$delegatedProperties[4]);
   }

   public final void setMandatFilters(List<String> mandatFilters) {
      this.mandatFilters$delegate.setValue(this, $$delegatedProperties[4], mandatFilters);
   }

   // Default arguments: each set bit in mask replaces the matching callback by its default.
   public ActiveFiltersController(Function1 onPartyFilterDelete, Function1 onFunctionFilterDelete, Function0 onLandFilterDelete, Function0 onElectoralDistrictFilterDelete, Function1 onMandatFilterDelete, int mask, DefaultConstructorMarker marker) {
      // Only bits 2, 8 and 16 are tested, and they replace the function, electoral district and
      // mandate callbacks; the party and land callbacks are passed through in every case. With
      // mask 10, bits 2 and 8 are set, so the function and electoral district callbacks become
      // their defaults and the mandate callback stays as given.
      this(onPartyFilterDelete,
              (mask & 2) != 0 ? NonNullStringCallback.defaultFunctionFilterDelete : onFunctionFilterDelete,
              onLandFilterDelete,
              (mask & 8) != 0 ? NoOpAction.defaultElectoralDistrictFilterDelete : onElectoralDistrictFilterDelete,
              (mask & 16) != 0 ? NonNullStringCallback.defaultMandatFilterDelete : onMandatFilterDelete);
   }

   public ActiveFiltersController(Function1<? super String, Unit> onPartyFilterDelete, Function1<? super String, Unit> onFunctionFilterDelete, Function0<Unit> onLandFilterDelete, Function0<Unit> onElectoralDistrictFilterDelete, Function1<? super String, Unit> onMandatFilterDelete) {
      this.onPartyFilterDelete = (Function1<String, Unit>) onPartyFilterDelete;
      this.onFunctionFilterDelete = (Function1<String, Unit>) onFunctionFilterDelete;
      this.onLandFilterDelete = onLandFilterDelete;
      this.onElectoralDistrictFilterDelete = onElectoralDistrictFilterDelete;
      this.onMandatFilterDelete = (Function1<String, Unit>) onMandatFilterDelete;
      this.partiesFilters$delegate = b0.a(this, EmptyList.INSTANCE);
      this.functionFilters$delegate = b0.a(this, EmptyList.INSTANCE);
      // The two single-valued filters start as null, which buildModels treats as absent.
      this.landFilter$delegate = b0.a(this, (Object)null);
      this.electoralDistrictFilter$delegate = b0.a(this, (Object)null);
      this.mandatFilters$delegate = b0.a(this, EmptyList.INSTANCE);
   }
}
