/*
 * Maps each of 28 persisted model classes to the static helpers of its matching io.realm proxy
 * class, so one object can answer schema, creation, copy, insert, JSON and detach requests for any
 * of them. Every method compares the requested or resolved class against the same 28 classes with
 * exact equality, calls the one matching proxy helper, and throws the exception built by
 * getMissingProxyClassException when none matches. The only state held here is the unmodifiable
 * MODEL_CLASSES set, built once when the class loads. newInstance alone touches outside state: it
 * fills BaseRealm's object context before constructing a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a RealmModule and extending RealmProxyMediator, this class supplies the per-class
 * operations the base type declares. All model-specific knowledge sits in the 28-way branch chains
 * below. Adding or removing a model class therefore means editing MODEL_CLASSES, the schema map
 * and every chain together; a class left out of one method reaches that method's final throw.
 */
@RealmModule
class PayModelsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 28 model classes this mediator handles. It is assigned once in the static block
     * and returned as is by getModelClasses, so every caller shares this one instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 28 passed in is only the starting capacity of the HashSet, matching the number of
        // add calls below. The set grows as needed, so the figure affects allocation but never
        // which classes end up inside.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(28);
        // HashSet keeps no insertion order, so the order of these add calls means nothing to
        // callers that iterate the set. It does follow the branch order used in every method
        // below, which makes a class left out of one chain easier to spot.
        modelClasses.add(com.quatelin.paymodels.models.LogMessage.class);
        modelClasses.add(com.quatelin.paymodels.models.Customer.class);
        modelClasses.add(com.quatelin.paymodels.models.RestQuery.class);
        modelClasses.add(com.quatelin.paymodels.models.Driver.class);
        // Seven classes from the fixedroute subpackage follow, Product through Price. Product and
        // ProductList are separate classes, and each needs its own entry here and its own branch
        // in every method.
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.Product.class);
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.FareTicker.class);
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class);
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.LocationDTO.class);
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.ProductList.class);
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.RouteDTO.class);
        modelClasses.add(com.quatelin.paymodels.models.fixedroute.Price.class);
        // The base models package resumes with Extra through Payment. These seven classes sit
        // between the fixedroute group and the hhv group in every branch chain.
        modelClasses.add(com.quatelin.paymodels.models.Extra.class);
        modelClasses.add(com.quatelin.paymodels.models.SmartCard.class);
        modelClasses.add(com.quatelin.paymodels.models.Reason.class);
        modelClasses.add(com.quatelin.paymodels.models.TripManifest.class);
        modelClasses.add(com.quatelin.paymodels.models.Transaction.class);
        modelClasses.add(com.quatelin.paymodels.models.RestCall.class);
        modelClasses.add(com.quatelin.paymodels.models.Payment.class);
        // Eight classes from the hhv subpackage follow, HhvPayment through HhvLog. TripInfo, Rider
        // and VirtualPass carry no Hhv prefix, so their place in this group shows only in the
        // package part of the class literal.
        modelClasses.add(com.quatelin.paymodels.models.hhv.HhvPayment.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.TripInfo.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.HhvTransaction.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.Rider.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.VirtualPass.class);
        modelClasses.add(com.quatelin.paymodels.models.hhv.HhvLog.class);
        // Coupon and ExtraSelection, both in the base models package, close the list. Because they
        // stand after the hhv group, they come last in every chain and take the most equality
        // checks to reach.
        modelClasses.add(com.quatelin.paymodels.models.Coupon.class);
        modelClasses.add(com.quatelin.paymodels.models.ExtraSelection.class);
        // The mutable local set is wrapped, and its local reference goes out of scope at the end
        // of this block, so the unmodifiable view is the only handle left. Any add or remove call
        // made through it throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for all 28 classes. It asks each proxy for its static
     * getExpectedObjectSchemaInfo result and keys that result by the model class. No checkClass
     * call is needed because the method takes no argument.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is created on every call rather than cached in a field. Callers may
        // therefore change the returned map without affecting later calls, and each call repeats
        // all 28 proxy lookups.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(28);
        // Each put pairs a model class with the proxy whose name is the model's fully qualified
        // name, with dots replaced by underscores, followed by RealmProxy. A mismatched pair here
        // would describe one class with another's schema, and nothing in this method would catch
        // it.
        infoMap.put(com.quatelin.paymodels.models.LogMessage.class, io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Customer.class, io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.RestQuery.class, io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Driver.class, io.realm.com_quatelin_paymodels_models_DriverRealmProxy.getExpectedObjectSchemaInfo());
        // The fixedroute classes follow the same naming rule, so the subpackage name also appears
        // inside the proxy class name. That keeps Product's proxy distinct from a proxy for any
        // same-named class in another package.
        infoMap.put(com.quatelin.paymodels.models.fixedroute.Product.class, io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.fixedroute.FareTicker.class, io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class, io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.fixedroute.LocationDTO.class, io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.fixedroute.ProductList.class, io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.fixedroute.RouteDTO.class, io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.fixedroute.Price.class, io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Extra.class, io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.SmartCard.class, io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Reason.class, io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.TripManifest.class, io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Transaction.class, io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.RestCall.class, io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Payment.class, io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        // The hhv entries keep the same pairing rule. A put with a class already present would
        // replace the earlier value, so each of the 28 keys must appear exactly once for the map
        // to end with 28 entries.
        infoMap.put(com.quatelin.paymodels.models.hhv.HhvPayment.class, io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.TripInfo.class, io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class, io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.HhvTransaction.class, io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.Rider.class, io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class, io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.VirtualPass.class, io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.hhv.HhvLog.class, io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.Coupon.class, io.realm.com_quatelin_paymodels_models_CouponRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quatelin.paymodels.models.ExtraSelection.class, io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map's keys are exactly the classes in MODEL_CLASSES, which keeps the schema
        // description and getModelClasses in agreement. Dropping a put here while leaving the
        // class in MODEL_CLASSES would break that agreement with no error at this point.
        return infoMap;
    }

    /**
     * Returns the column information for one model class by delegating to that proxy's static
     * createColumnInfo with the given OsSchemaInfo. copyOrUpdate later casts the column info it
     * gets from the realm's schema to the proxy's own ColumnInfo subclass. That cast holds when
     * the info came from the matching branch here.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The argument is validated before any equality check, so the branch chain only sees a
        // class that checkClass accepted. What checkClass rejects is decided in
        // RealmProxyMediator, not in this class.
        checkClass(clazz);

        // Branches are tried in order with Class.equals, which is identity for Class objects, so a
        // subclass of a model class never matches its parent's branch. Reaching LogMessage takes
        // one comparison; reaching ExtraSelection takes 28.
        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // The proxy builds the column info from the schemaInfo passed in. This mediator adds
            // nothing to it and keeps no reference to the result.
            return io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            return io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            return io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            return io.realm.com_quatelin_paymodels_models_DriverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            // Product and ProductList are separate literals with separate proxies. Because
            // matching is exact, ProductList.class never lands in the Product branch even though
            // the two names share a prefix.
            return io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            return io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            return io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            return io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            return io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            return io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            return io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            return io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            return io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            return io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            return io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            // This is the base-package Transaction model. HhvTransaction further down is a
            // different class with its own proxy and column info, and the two never share a
            // branch.
            return io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            return io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            return io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            return io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            return io.realm.com_quatelin_paymodels_models_CouponRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            // ExtraSelection is the last of the 28 known classes. Any class that gets past
            // checkClass yet differs from all of them falls to the else below.
            return io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception built by getMissingProxyClassException is thrown here, so the method
            // has no fallback value. The caller gets the exception rather than null column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name this mediator reports for a model class, which is the class's simple name
     * with no package. The fixedroute and hhv classes drop their package too, and all 28 strings
     * returned here are distinct from one another.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This is the same guard as in createColumnInfo: the class is checked before the first
        // equals call, so a rejected class never reaches the string literals.
        checkClass(clazz);

        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // Each name is a string literal rather than a clazz.getSimpleName() call. Renaming a
            // model class therefore leaves the reported name unchanged until the literal here is
            // edited too.
            return "LogMessage";
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            return "Customer";
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            return "RestQuery";
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            return "Driver";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            // fixedroute.Product is reported as plain Product, so the package is lost from the
            // name. The name stays unique only because no other listed class is called Product.
            return "Product";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            return "FareTicker";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            // SmartcardTapDTO here and SmartCard below are different classes with different
            // literals. The spelling here follows the class name exactly, including the lowercase
            // c.
            return "SmartcardTapDTO";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            return "LocationDTO";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            return "ProductList";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            return "RouteDTO";
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            return "Price";
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            return "Extra";
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            return "SmartCard";
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            return "Reason";
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            return "TripManifest";
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            return "Transaction";
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            return "RestCall";
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            return "Payment";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            // The hhv classes also drop their package, so HhvPayment, TripInfo and the rest appear
            // as bare simple names alongside the base-package ones.
            return "HhvPayment";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            return "TripInfo";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            return "HhvPaymentResult";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            return "HhvTransaction";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            return "Rider";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            return "HhvPaymentAdditional";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            return "VirtualPass";
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            return "HhvLog";
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            return "Coupon";
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            return "ExtraSelection";
        } else {
            // Reached only by a class that checkClass let through but that is none of the 28. An
            // exception is thrown rather than a null name returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a row of a given model class. The realm, row, column info,
     * default-value flag and excluded-field list are not passed to the proxy constructor. Instead
     * they are placed on BaseRealm's object context, which is set before construction and cleared
     * after it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once into a final local, so the same instance is set in
        // the try block and cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A value of another
            // type throws ClassCastException before set runs; because this happens inside the try,
            // the finally block still calls clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is filled. If it throws, the finally block
            // still clears the context, so a rejected class leaves nothing behind for the next
            // newInstance call.
            checkClass(clazz);

            if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
                // The proxies are built with no-argument constructors, so the values placed on the
                // context just above are the only ones this method gives them. clazz.cast checks
                // at run time that the proxy is an instance of E, which holds because each proxy
                // sits under its model class.
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_CustomerRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_DriverRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
                // Worked case: for Product.class the chain fails on LogMessage, Customer,
                // RestQuery and Driver, then matches here on the fifth comparison. It returns a
                // new Product proxy cast to Product.
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_ExtraRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_ReasonRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_TransactionRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_RestCallRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_PaymentRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_CouponRealmProxy());
            } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
                // ExtraSelection is the 28th and last comparison. The cast result is returned
                // directly, and returning from inside the try still runs the finally clear before
                // control leaves the method.
                return clazz.cast(new io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy());
            } else {
                // The exception is thrown inside the try, so the context is cleared on this path
                // too. No proxy object is created for an unknown class.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs after the return value is computed, both on success and on
            // every exception. Values set by one call therefore do not remain on the context after
            // that call returns or throws.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call. Callers can iterate it or test membership,
     * but any attempt to change it throws, so the 28 classes cannot drift from the branch chains
     * at run time.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one, by first resolving its model
     * class. It then passes the realm, the class's ColumnInfo from the realm's schema, the object,
     * the update flag, the caller's cache and the ImportFlag set to the matching proxy's
     * copyOrUpdate. The cache and flags pass through untouched.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Unlike the methods that take a class, this one makes no checkClass call before the
        // chain, so an object of an unlisted class goes straight to the final throw. A null obj
        // fails earlier: instanceof yields false, and obj.getClass() then throws
        // NullPointerException.
        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // getColumnInfo is called with the model class literal, not with clazz, and its result
            // is cast to LogMessageColumnInfo. That cast holds when the schema's info for
            // LogMessage is the one createColumnInfo returns from this proxy.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.LogMessageColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.LogMessage.class), (com.quatelin.paymodels.models.LogMessage) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Customer.class), (com.quatelin.paymodels.models.Customer) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.RestQueryColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.RestQuery.class), (com.quatelin.paymodels.models.RestQuery) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_DriverRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_DriverRealmProxy.DriverColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Driver.class), (com.quatelin.paymodels.models.Driver) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            // Worked case: a managed Product arrives as its proxy, and getSuperclass() gives
            // Product. Four earlier comparisons fail, and this branch passes ProductColumnInfo
            // from the schema to the Product proxy's copyOrUpdate.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.Product.class), (com.quatelin.paymodels.models.fixedroute.Product) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.FareTickerColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.FareTicker.class), (com.quatelin.paymodels.models.fixedroute.FareTicker) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.SmartcardTapDTOColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class), (com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.LocationDTOColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.LocationDTO.class), (com.quatelin.paymodels.models.fixedroute.LocationDTO) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.ProductList.class), (com.quatelin.paymodels.models.fixedroute.ProductList) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.RouteDTOColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.RouteDTO.class), (com.quatelin.paymodels.models.fixedroute.RouteDTO) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.fixedroute.Price.class), (com.quatelin.paymodels.models.fixedroute.Price) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.ExtraColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Extra.class), (com.quatelin.paymodels.models.Extra) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.SmartCard.class), (com.quatelin.paymodels.models.SmartCard) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.ReasonColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Reason.class), (com.quatelin.paymodels.models.Reason) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.TripManifestColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.TripManifest.class), (com.quatelin.paymodels.models.TripManifest) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            // Transaction's column info is cast to TransactionColumnInfo. HhvTransaction further
            // down casts to its own HhvTransactionColumnInfo, so the two are never
            // interchangeable.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.TransactionColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Transaction.class), (com.quatelin.paymodels.models.Transaction) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.RestCallColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.RestCall.class), (com.quatelin.paymodels.models.RestCall) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            // An unmanaged new Payment is not a RealmObjectProxy, so getClass() already gives
            // Payment. The object is handed over with the caller's update flag unchanged.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Payment.class), (com.quatelin.paymodels.models.Payment) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.HhvPaymentColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.HhvPayment.class), (com.quatelin.paymodels.models.hhv.HhvPayment) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.TripInfoColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.TripInfo.class), (com.quatelin.paymodels.models.hhv.TripInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.HhvPaymentResultColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class), (com.quatelin.paymodels.models.hhv.HhvPaymentResult) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.HhvTransactionColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.HhvTransaction.class), (com.quatelin.paymodels.models.hhv.HhvTransaction) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.RiderColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.Rider.class), (com.quatelin.paymodels.models.hhv.Rider) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.HhvPaymentAdditionalColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class), (com.quatelin.paymodels.models.hhv.HhvPaymentAdditional) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.VirtualPassColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.VirtualPass.class), (com.quatelin.paymodels.models.hhv.VirtualPass) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.HhvLogColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.hhv.HhvLog.class), (com.quatelin.paymodels.models.hhv.HhvLog) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CouponRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_CouponRealmProxy.CouponColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.Coupon.class), (com.quatelin.paymodels.models.Coupon) obj, update, cache, flags));
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            // ExtraSelection is the last known class. clazz.cast checks the proxy's result against
            // ExtraSelection before the value goes back typed as E.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.copyOrUpdate(realm, (io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.ExtraSelectionColumnInfo) realm.getSchema().getColumnInfo(com.quatelin.paymodels.models.ExtraSelection.class), (com.quatelin.paymodels.models.ExtraSelection) obj, update, cache, flags));
        } else {
            // An object whose class, or whose proxy superclass, is none of the 28 ends here with
            // the exception from getMissingProxyClassException. Nothing is copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through the matching proxy's static insert. The caller owns
     * the cache, which maps objects to Long values and is passed straight through; nothing is
     * returned.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Class resolution works as in copyOrUpdate: a proxy maps to its superclass, and a plain
        // model object uses its own class. There is no checkClass guard, so an unknown class
        // reaches the final else and a null object fails at getClass().
        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // The caller's cache map is handed to the proxy as is. Anything the proxy records in
            // it during this call is visible to the caller and to later calls given the same map.
            io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.insert(realm, (com.quatelin.paymodels.models.LogMessage) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.insert(realm, (com.quatelin.paymodels.models.Customer) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.insert(realm, (com.quatelin.paymodels.models.RestQuery) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            io.realm.com_quatelin_paymodels_models_DriverRealmProxy.insert(realm, (com.quatelin.paymodels.models.Driver) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.Product) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.FareTicker) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.LocationDTO) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.ProductList) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.RouteDTO) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.Price) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.insert(realm, (com.quatelin.paymodels.models.Extra) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, (com.quatelin.paymodels.models.SmartCard) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.insert(realm, (com.quatelin.paymodels.models.Reason) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.insert(realm, (com.quatelin.paymodels.models.TripManifest) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.insert(realm, (com.quatelin.paymodels.models.Transaction) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.insert(realm, (com.quatelin.paymodels.models.RestCall) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.insert(realm, (com.quatelin.paymodels.models.Payment) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvPayment) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.TripInfo) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentResult) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvTransaction) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.Rider) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentAdditional) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.VirtualPass) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvLog) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            io.realm.com_quatelin_paymodels_models_CouponRealmProxy.insert(realm, (com.quatelin.paymodels.models.Coupon) object, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.insert(realm, (com.quatelin.paymodels.models.ExtraSelection) object, cache);
        } else {
            // Reached by an object of an unlisted class. The exception is thrown before any proxy
            // insert runs, so nothing is written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The model class comes from the first element, which is inserted
     * on its own; the still-open iterator then goes to the same proxy's bulk insert for the rest.
     * Both steps share one cache map sized to the collection.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared between the single insert and the bulk insert
        // below. The element already consumed by next() is therefore not seen again by the proxy.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map's initial capacity is the collection size, used as a hint only. For 10 objects
        // the map starts with a capacity hint of 10 and grows if the proxies add more entries.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection fails this test, so the method returns without resolving a class,
        // touching the cache or throwing.
        if (iterator.hasNext()) {
            // the first element decides the model class used for the whole collection
            object = iterator.next();
            // Only the first element's class is resolved. A null first element throws
            // NullPointerException at getClass(), and later elements are not examined here but
            // passed along with the iterator.
            @SuppressWarnings("cast") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // This first chain handles exactly one object, the one just taken from the iterator.
            // It uses the same single-object proxy insert as the insert(Realm, RealmModel, Map)
            // overload.
            if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
                io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.insert(realm, (com.quatelin.paymodels.models.LogMessage) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
                io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.insert(realm, (com.quatelin.paymodels.models.Customer) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
                io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.insert(realm, (com.quatelin.paymodels.models.RestQuery) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
                io.realm.com_quatelin_paymodels_models_DriverRealmProxy.insert(realm, (com.quatelin.paymodels.models.Driver) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.Product) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.FareTicker) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.LocationDTO) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.ProductList) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.RouteDTO) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insert(realm, (com.quatelin.paymodels.models.fixedroute.Price) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
                io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.insert(realm, (com.quatelin.paymodels.models.Extra) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
                io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, (com.quatelin.paymodels.models.SmartCard) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
                io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.insert(realm, (com.quatelin.paymodels.models.Reason) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
                io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.insert(realm, (com.quatelin.paymodels.models.TripManifest) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
                io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.insert(realm, (com.quatelin.paymodels.models.Transaction) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
                io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.insert(realm, (com.quatelin.paymodels.models.RestCall) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
                io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.insert(realm, (com.quatelin.paymodels.models.Payment) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvPayment) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.TripInfo) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentResult) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvTransaction) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.Rider) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentAdditional) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.VirtualPass) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.insert(realm, (com.quatelin.paymodels.models.hhv.HhvLog) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
                io.realm.com_quatelin_paymodels_models_CouponRealmProxy.insert(realm, (com.quatelin.paymodels.models.Coupon) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
                io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.insert(realm, (com.quatelin.paymodels.models.ExtraSelection) object, cache);
            } else {
                // If the first element's class is unlisted, the exception is thrown before
                // anything is inserted and before the iterator moves past that first element.
                throw getMissingProxyClassException(clazz);
            }
            // hasNext() is checked again after the single insert, so a one-element collection
            // stops here. Worked case: in a list of three Coupon objects, the first goes through
            // the single insert above and the other two through the Coupon proxy's iterator-based
            // insert below.
            if (iterator.hasNext()) {
                if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
                    // The second chain repeats the class tests with the same clazz and picks each
                    // proxy's overload that takes an Iterator. That overload receives the
                    // remaining elements and the same cache used by the first insert.
                    io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
                    io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
                    io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
                    io.realm.com_quatelin_paymodels_models_DriverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
                    io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
                    io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
                    io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
                    io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
                    io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
                    io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
                    io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
                    io.realm.com_quatelin_paymodels_models_CouponRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
                    io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that calls each proxy's insertOrUpdate instead of
     * insert. Class resolution, the absence of a checkClass call and the passed-through cache are
     * the same as in insert.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Each branch casts the object to the matched model type before the call. The cast cannot
        // fail once the class test has passed, because the object either is that class or is a
        // proxy whose superclass it is.
        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.LogMessage) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Customer) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.RestQuery) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            io.realm.com_quatelin_paymodels_models_DriverRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Driver) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.Product) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.FareTicker) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.LocationDTO) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.ProductList) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.RouteDTO) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.Price) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Extra) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.SmartCard) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Reason) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.TripManifest) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Transaction) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.RestCall) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Payment) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvPayment) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.TripInfo) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentResult) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvTransaction) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.Rider) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentAdditional) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.VirtualPass) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            // Worked case: a managed HhvLog resolves through getSuperclass() to HhvLog. It fails
            // 25 comparisons and matches its branch, the 26th in the chain.
            io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvLog) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            io.realm.com_quatelin_paymodels_models_CouponRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Coupon) obj, cache);
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.ExtraSelection) obj, cache);
        } else {
            // An object of an unknown class ends here, and nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built the same way as the collection insert. The first
     * element fixes the class and goes through the single-object insertOrUpdate; the rest go
     * through the proxy's iterator overload with the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map is sized from objects.size() before iteration starts. A size of zero gives an
        // empty map, which is dropped when the test below fails.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // With no elements, nothing is resolved and nothing is written; the method simply returns.
        if (iterator.hasNext()) {
            // the first element decides the model class used for the whole collection
            object = iterator.next();
            // The class of the first element governs the whole call. Elements after it reach the
            // chosen proxy through the iterator without being resolved here.
            @SuppressWarnings("cast") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
                io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.LogMessage) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
                io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Customer) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
                io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.RestQuery) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
                io.realm.com_quatelin_paymodels_models_DriverRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Driver) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.Product) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.FareTicker) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.LocationDTO) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.ProductList) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.RouteDTO) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
                io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.fixedroute.Price) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
                io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Extra) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
                io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.SmartCard) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
                io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Reason) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
                io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.TripManifest) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
                io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Transaction) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
                io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.RestCall) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
                io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Payment) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvPayment) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.TripInfo) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentResult) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvTransaction) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.Rider) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvPaymentAdditional) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.VirtualPass) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
                io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.hhv.HhvLog) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
                io.realm.com_quatelin_paymodels_models_CouponRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.Coupon) object, cache);
            } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
                io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.insertOrUpdate(realm, (com.quatelin.paymodels.models.ExtraSelection) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // hasNext() is checked again so that a single-element collection never calls the
            // iterator overload. With two elements, one goes through the single call above and one
            // through the overload below.
            if (iterator.hasNext()) {
                if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
                    // The iterator passed here already stands past the first element, so the proxy
                    // starts from the second. The remaining elements arrive in the iterator's
                    // order.
                    io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
                    io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
                    io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
                    io.realm.com_quatelin_paymodels_models_DriverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
                    io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
                    io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
                    io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
                    io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
                    io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
                    io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
                    io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
                    io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
                    io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
                    io.realm.com_quatelin_paymodels_models_CouponRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
                    io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject by passing the realm, the JSON and the update
     * flag to the matching proxy. Any JSONException raised while reading the object propagates to
     * the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked first, so a class that checkClass rejects never reaches JSON
        // parsing.
        checkClass(clazz);

        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // The proxy returns the created or updated object, and clazz.cast confirms it is an
            // instance of the requested type before it is returned as E.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_DriverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CouponRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that was accepted but is not listed throws here without any of the JSON
            // being read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an Android JsonReader through the matching proxy. Unlike the
     * JSONObject path, no update flag is passed here, and any IOException from the reader
     * propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The check comes before the reader is handed to any proxy, so a class that checkClass
        // rejects leaves the reader unread.
        checkClass(clazz);

        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // Only the proxy for the matched class reads from the reader; this method never calls
            // a reader method itself.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_DriverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CouponRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader is touched, for a class that passed the check but matches
            // none of the 28.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of a realm object through its proxy's static createDetachedCopy. It
     * passes a starting depth of 0, the caller's maxDepth and the caller's cache of
     * RealmObjectProxy.CacheData entries.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, there is no instanceof test here: the superclass is taken for every
        // object. A plain unmanaged model object therefore resolves to whatever its model class
        // extends and matches only if that is one of the 28; otherwise it reaches the final throw.
        // A null realmObject throws NullPointerException at getClass().
        if (clazz.equals(com.quatelin.paymodels.models.LogMessage.class)) {
            // The current-depth argument is always 0 from this entry point, so callers choose only
            // maxDepth. The cache map belongs to the caller and is handed through as is.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_LogMessageRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.LogMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Customer.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CustomerRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestQuery.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestQueryRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.RestQuery) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Driver.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_DriverRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Driver) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Product.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.FareTicker.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.FareTicker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_SmartcardTapDTORealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.LocationDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_LocationDTORealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.LocationDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.ProductList.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_ProductListRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.ProductList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.RouteDTO.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.RouteDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.fixedroute.Price.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.fixedroute.Price) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Extra.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Extra) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.SmartCard.class)) {
            // Worked case: a managed SmartCard proxy gives SmartCard as its superclass and matches
            // on the 13th comparison. The SmartCard proxy returns the copy, which clazz.cast then
            // checks.
            return clazz.cast(io.realm.com_quatelin_paymodels_models_SmartCardRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.SmartCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Reason.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ReasonRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Reason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.TripManifest.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TripManifestRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.TripManifest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Transaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_TransactionRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Transaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.RestCall.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_RestCallRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.RestCall) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Payment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_PaymentRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPayment.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.HhvPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.TripInfo.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.TripInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentResult.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentResultRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.HhvPaymentResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvTransaction.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvTransactionRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.HhvTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.Rider.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.Rider) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvPaymentAdditional.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvPaymentAdditionalRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.HhvPaymentAdditional) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.VirtualPass.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.VirtualPass) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.hhv.HhvLog.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_hhv_HhvLogRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.hhv.HhvLog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.Coupon.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_CouponRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.Coupon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quatelin.paymodels.models.ExtraSelection.class)) {
            return clazz.cast(io.realm.com_quatelin_paymodels_models_ExtraSelectionRealmProxy.createDetachedCopy((com.quatelin.paymodels.models.ExtraSelection) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the resolved superclass is none of the 28, as happens for an unmanaged
            // object whose model extends no listed class. No copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true. Nothing in this class reads or changes it, so what callers do
     * with the value is decided outside this class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
