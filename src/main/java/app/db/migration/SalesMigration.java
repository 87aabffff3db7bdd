/*
 * Runs a Realm store forward through a numbered chain of schema steps, starting from the stored
 * version number passed to c. Each step is an if block keyed to one version value that ends by
 * raising a local counter, so one call runs the steps from the stored version onward in order. The
 * steps work on the RealmSchema taken from the DynamicRealm, class by class. Many steps use a
 * fixed sequence: a field name with a _tmp suffix, then a callback object from RealmMigrationStep,
 * MigrationCallbacks or a transform class, then the old name. Step 43 applies that same sequence
 * to many numeric fields through the two helper methods.
 */
package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmSchema;
import io.realm.r0_2;

import java.util.ArrayList;
import java.util.Date;

import org.bson.types.Decimal128;

import app.callback.DispatchCallback;
import app.callback.TaskDispatcher;
import app.migration.MigrationCallbacks;
import app.migration.RealmMigrationStep;

/**
 * Holds no fields, so every call works only on the DynamicRealm and version passed to c; the two
 * public helpers are used by step 43 of c.
 */
public final class SalesMigration implements r0_2 {

    // Replaces the field with a Decimal128 field of the same name, copying the values through a transform
    public final void convertToDecimal(RealmObjectSchema objectSchema, String fieldName) {
        // For fieldName "taxRatio" this gives "taxRatio_tmp", the same suffix that the
        // hand-written blocks in steps 3, 13 and 14 build.
        String tempFieldName = fieldName + "_tmp";
        // The chain runs in a fixed order: a with the temp name and Decimal128.class, n with a
        // TaskDispatcher built from the temp name, the original name and 15, j with the original
        // name, and last l with the temp name first and the original second. The step 3 blocks
        // make the same four calls by hand with Double.class and a stored callback.
        objectSchema.a(tempFieldName, Decimal128.class).n(new TaskDispatcher(tempFieldName, fieldName, 15)).j(fieldName).l(tempFieldName, fieldName);
    }

    // Replaces the field with a Decimal128 field of the same name, copying the values through a transform
    public final void convertLongToDecimal(RealmObjectSchema objectSchema, String fieldName) {
        // Differs from convertToDecimal only in the callback, a DispatchCallback built with 18 in
        // place of a TaskDispatcher with 15; for "price" the temp name is "price_tmp".
        String tempFieldName = fieldName + "_tmp";
        // Step 13 also builds a DispatchCallback, but from the realm, a list and 17, so the class
        // takes more than one argument list; here the string pair is the temp name followed by the
        // original.
        objectSchema.a(tempFieldName, Decimal128.class).n(new DispatchCallback(tempFieldName, fieldName, 18)).j(fieldName).l(tempFieldName, fieldName);
    }

    /**
     * Uses oldVersion as a running counter: a block runs when the counter equals its key and then
     * raises it, so the next block's test passes in turn. A stored 48 runs steps 49, 50 and 51; a
     * stored 40 runs steps 41 through 51. A value of 51 or more, or below 0, matches no test, so
     * no block runs. The counter is a primitive parameter, so raising it has no effect outside
     * this call.
     */
    public final void c(DynamicRealm realm, long oldVersion) {
        // One RealmSchema value, taken from realm.J(), serves the steps below, while steps 13, 20,
        // 21 and 35 also pass realm itself to P, Q or the transform constructors.
        RealmSchema schema = realm.J();

        // STEP 1
        if (oldVersion == 0) {
            // The same name and Long.class go to an order class and its transaction counterpart:
            // mOrderDiscountTotal to OrderModel and TransactionModel here, and mOrderDetailTax to
            // the two detail classes below.
            schema.d("OrderModel")
                    .a("mOrderDiscountTotal", Long.class);

            schema.d("OrderDetailModel")
                    .a("mOrderDetailTax", Long.class);

            schema.d("TransactionModel")
                    .a("mOrderDiscountTotal", Long.class);

            schema.d("TransactionDetailModel")
                    .a("mOrderDetailTax", Long.class);

            // This step already adds step 2's fields, so the version moves past step 2. Without
            // this increment the version would stay 0 and every later step would be skipped.
            oldVersion += 2;
        }

        // STEP 2
        if (oldVersion == 1) {
            // A store at version 1 reaches these two calls, which repeat step 1's OrderDetailModel
            // and TransactionDetailModel calls with the same name and Long.class; a store at 0
            // passes over them.
            schema.d("OrderDetailModel")
                    .a("mOrderDetailTax", Long.class);

            schema.d("TransactionDetailModel")
                    .a("mOrderDetailTax", Long.class);

            // From here on each block raises the counter by exactly one, so block keys run 2, 3, 4
            // and onward to 50 with none left out.
            oldVersion++;
        }

        // STEP 3
        if (oldVersion == 2) {
            // Written-out form of the convertToDecimal sequence with Double.class: mDiscount_tmp
            // first, the callback next, then j on mDiscount, then l with mDiscount_tmp and
            // mDiscount.
            RealmObjectSchema paymentTypeSchema = schema.d("PaymentTypeModel");
            paymentTypeSchema.a("mDiscount_tmp", Double.class);
            // The numbers in RealmMigrationStep's constants do not follow the step comments:
            // STEP_12 is used here in step 3, STEP_21 a few lines below, and STEP_13 in step 13.
            paymentTypeSchema.n(RealmMigrationStep.STEP_12);
            paymentTypeSchema.j("mDiscount")
                    .l("mDiscount_tmp", "mDiscount");

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            orderSchema.a("mOrderDiscountValue_tmp", Double.class);
            // OrderModel takes MigrationCallbacks.discountDefaults while TransactionModel below
            // takes RealmMigrationStep.STEP_21, though both go through mOrderDiscountValue_tmp
            // with Double.class.
            orderSchema.n(MigrationCallbacks.discountDefaults);
            orderSchema.j("mOrderDiscountValue")
                    .l("mOrderDiscountValue_tmp", "mOrderDiscountValue");

            RealmObjectSchema transactionSchema = schema.d("TransactionModel");
            transactionSchema.a("mOrderDiscountValue_tmp", Double.class);
            transactionSchema.n(RealmMigrationStep.STEP_21);
            transactionSchema.j("mOrderDiscountValue")
                    .l("mOrderDiscountValue_tmp", "mOrderDiscountValue");

            oldVersion++;
        }

        // STEP 4
        if (oldVersion == 3) {
            // ItemAttributeModel is passed to b before ItemModel's b call below looks it up by the
            // same name, and its mID carries FieldAttribute.PRIMARY_KEY; step 13 later calls k on
            // this class and passes mID to j.
            schema.b("ItemAttributeModel")
                    .a("mID", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("mItemID", Long.class)
                    .a("mItemParentID", Long.class)
                    .a("mItemAttributeID", Long.class)
                    .a("mItemAttributeName", String.class)
                    .a("mItemValueID", Long.class)
                    .a("mItemValueName", String.class);

            // mItemSN, mItemParentID, mItemPriceMin and mItemPriceMax come back in step 13's pairs
            // as serialized, parentId, minPrice and maxPrice, and mItemAttributes as attributes.
            schema.d("ItemModel")
                    .a("mItemSN", Boolean.class)
                    .a("mItemParentID", Long.class)
                    .a("mItemPriceMin", Long.class)
                    .a("mItemPriceMax", Long.class)
                    .b("mItemAttributes", schema.d("ItemAttributeModel"));

            // OrderDetailSNModel and TransactionDetailSNModel below get the same eight names and
            // types; steps 5 and 6 treat both classes alike, while step 13 works on
            // OrderDetailSNModel alone.
            schema.b("OrderDetailSNModel")
                    .a("mID", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("mOrderDetailSNID", Long.class)
                    .a("mOrderDetailSNTempID", Long.class)
                    .a("mOrderDetailSN", String.class)
                    .a("mOrderDetailID", Long.class)
                    .a("mOrderDetailTempID", Long.class)
                    .a("mOrderDetailSNStatus", String.class)
                    .a("mOrderDetailSNEditedServer", Integer.class);

            schema.d("OrderDetailModel")
                    .b("serialNumbers", schema.d("OrderDetailSNModel"));

            schema.b("TransactionDetailSNModel")
                    .a("mID", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("mOrderDetailSNID", Long.class)
                    .a("mOrderDetailSNTempID", Long.class)
                    .a("mOrderDetailSN", String.class)
                    .a("mOrderDetailID", Long.class)
                    .a("mOrderDetailTempID", Long.class)
                    .a("mOrderDetailSNStatus", String.class)
                    .a("mOrderDetailSNEditedServer", Integer.class);

            schema.d("TransactionDetailModel")
                    .b("serialNumbers", schema.d("TransactionDetailSNModel"));

            // These four payment names go to TransactionPaymentModel; the matching names that step
            // 13 pairs are on OrderPaymentModel, not on this class.
            schema.d("TransactionPaymentModel")
                    .a("mPaymentID", Long.class)
                    .a("mPaymentTempID", Long.class)
                    .a("mPaymentConnectedServer", Boolean.class)
                    .a("mEditedServer", Integer.class)
            ;

            oldVersion++;
        }

        // STEP 5

        if (oldVersion == 4) {

            // mPrinterBrand and mPrinterSubBrand are paired in step 13 with brand and model.
            schema.d("PrinterModel")
                    .a("mPrinterBrand", String.class)
                    .a("mPrinterSubBrand", String.class);

            // mOrderDetailSNRefID goes to both serial number classes; step 13 pairs the
            // OrderDetailSNModel one with referenceId, and step 14 then passes referenceId to j.
            schema.d("TransactionDetailSNModel")
                    .a("mOrderDetailSNRefID", Long.class);

            schema.d("OrderDetailSNModel")
                    .a("mOrderDetailSNRefID", Long.class);

            oldVersion++;
        }

        // STEP 6

        if (oldVersion == 5) {

            // Same two-class pattern as step 5, for mOrderDetailSNCreated; step 13 pairs the
            // OrderDetailSNModel name with created, and step 14 passes created to j.
            schema.d("TransactionDetailSNModel")
                    .a("mOrderDetailSNCreated", Long.class);

            schema.d("OrderDetailSNModel")
                    .a("mOrderDetailSNCreated", Long.class);

            oldVersion++;
        }

        // STEP 7

        if (oldVersion == 6) {
            // mCustomerCode is paired with code in step 13.
            schema.d("CustomerModel")
                    .a("mCustomerCode", String.class);

            oldVersion++;
        }

        // STEP 8

        if (oldVersion == 7) {
            // CashRecapitulationAutoDetail is passed to b first, so the lookup by that name in the
            // mItems call below comes after it.
            schema.b("CashRecapitulationAutoDetail")
                    .a("mItem", String.class)
                    .a("mQty", Long.class)
                    .a("mPrice", Long.class)
                    .a("mAmount", Long.class);

            // The six Long amount names and the mItems list are paired in step 13 with subTotal,
            // serviceCharge, discount, tax, rounding, total and details; step 43 then runs
            // convertLongToDecimal on those amount names.
            schema.d("CashRecapitulationAuto")
                    .a("mSubtotal", Long.class)
                    .a("mServiceCharge", Long.class)
                    .a("mDiscount", Long.class)
                    .a("mTax", Long.class)
                    .a("mRounding", Long.class)
                    .a("mTotal", Long.class)
                    .b("mItems", schema.d("CashRecapitulationAutoDetail"));

            // mStaff, mOutlet and mTerminalID are paired with staff, outlet and terminalId in step
            // 13.
            schema.d("CashRecapitulationModel")
                    .a("mStaff", String.class)
                    .a("mOutlet", String.class)
                    .a("mTerminalID", String.class);

            oldVersion++;
        }

        // STEP 9

        if (oldVersion == 8) {

            // Steps 9 to 12 make no schema calls and only raise the counter, so a store at version
            // 8 passes straight through to step 13.
            oldVersion++;
        }

        // STEP 10

        if (oldVersion == 9) {

            oldVersion++;
        }

        // STEP 11

        if (oldVersion == 10) {

            oldVersion++;
        }

        // STEP 12

        if (oldVersion == 11) {

            oldVersion++;
        }

        // STEP 13

        if (oldVersion == 12) {

            // Step 13 works on stored lookups, each guarded by a null test on the returned
            // RealmObjectSchema, then passes eight old class names to schema.l and calls realm.P
            // on a fixed list; the counter is raised once at the end.
            RealmObjectSchema autoSchema = schema.d("CashRecapitulationAuto");
            if (autoSchema != null) {
                // Each l pair gives the old m-prefixed name first and the new name second; the
                // later calls in this block use the second names.
                autoSchema.l("mDate", "date")
                        .l("mAmount", "amount")
                        .l("mNumber", "number")
                        .l("mCustomer", "customer")
                        .l("mTableNumber", "tableNumber")
                        .l("mNote", "note")
                        .l("mSubtotal", "subTotal")
                        .l("mServiceCharge", "serviceCharge")
                        .l("mDiscount", "discount")
                        .l("mTax", "tax")
                        .l("mRounding", "rounding")
                        .l("mTotal", "total")
                        .l("mItems", "details");

                // date goes through date_tmp with Date.class and STEP_24 in the step 3 order;
                // CashRecapitulationManual uses dateDefaults and OrderModel uses dateDefaultsAlt
                // for their own date fields.
                autoSchema.a("date_tmp", Date.class);
                autoSchema.n(RealmMigrationStep.STEP_24);
                autoSchema.j("date")
                        .l("date_tmp", "date");

                // m is given seven of the new names from the chain above, the amount fields; date,
                // number, customer, tableNumber, note and details are left out.
                autoSchema.m("amount")
                        .m("subTotal")
                        .m("serviceCharge")
                        .m("discount")
                        .m("tax")
                        .m("rounding")
                        .m("total")
                ;
            }

            RealmObjectSchema autoDetailSchema = schema.d("CashRecapitulationAutoDetail");
            if (autoDetailSchema != null) {
                // mQty is paired with quantity; step 43 later converts quantity, price and amount
                // on this class.
                autoDetailSchema.l("mItem", "item")
                        .l("mQty", "quantity")
                        .l("mPrice", "price")
                        .l("mAmount", "amount")
                ;
                autoDetailSchema.m("quantity")
                        .m("price")
                        .m("amount")
                ;
            }

            RealmObjectSchema manualSchema = schema.d("CashRecapitulationManual");
            if (manualSchema != null) {
                // Same shape as the auto class: four l pairs, a date_tmp round trip with
                // MigrationCallbacks.dateDefaults, then m on amount.
                manualSchema.l("mType", "type")
                        .l("mAmount", "amount")
                        .l("mNote", "note")
                        .l("mDate", "date");

                manualSchema.a("date_tmp", Date.class);
                manualSchema.n(MigrationCallbacks.dateDefaults);
                manualSchema.j("date")
                        .l("date_tmp", "date");

                manualSchema.m("amount");
            }

            RealmObjectSchema cashSchema = schema.d("CashRecapitulationModel");
            if (cashSchema != null) {
                // mNew is paired with current and the two list names become autos and manuals;
                // start and end then go through their own _tmp names.
                cashSchema.l("mID", "id")
                        .l("mPeriodStart", "start")
                        .l("mPeriodEnd", "end")
                        .l("mAmount", "amount")
                        .l("mStaff", "staff")
                        .l("mOutlet", "outlet")
                        .l("mTerminalID", "terminalId")
                        .l("mNew", "current")
                        .l("mCashRecapitulationAutos", "autos")
                        .l("mCashRecapitulationManuals", "manuals");

                // Both temp names are given to a before STEP_25 is passed once for the pair; j and
                // l then take start before end.
                cashSchema.a("start_tmp", Date.class)
                        .a("end_tmp", Date.class);
                cashSchema.n(RealmMigrationStep.STEP_25);
                cashSchema.j("start")
                        .j("end")
                        .l("start_tmp", "start")
                        .l("end_tmp", "end");

                cashSchema.m("amount")
                        .m("current")
                ;
            }

            RealmObjectSchema categorySchema = schema.d("CategoryModel");
            if (categorySchema != null) {
                // mCategoryVersion goes to j ahead of the pairs that give id and name, and the
                // query below uses id.
                categorySchema.j("mCategoryVersion")
                        .l("mCategoryID", "id")
                        .l("mCategoryName", "name");

                // the transform collects the ids of the categories to delete
                ArrayList<Long> list = new ArrayList<>();
                // This DispatchCallback is built from the realm, the list and 17, unlike the temp
                // name, name and 18 form used by convertLongToDecimal.
                categorySchema.n(new DispatchCallback(realm, list, 17));

                // The copy is taken after the n call, so it holds whatever the list contains at
                // that moment; with an empty list the array has length zero and the query below
                // still runs.
                final Long[] categoryIds = new Long[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    categoryIds[i] = list.get(i);
                }

                // The query comes from realm.Q with the class name, and its field name is id, the
                // second name of the mCategoryID pair above, not mCategoryID.
                RealmQuery<DynamicRealmObject> DELETE_CATEGORY = realm.Q("CategoryModel");
                DELETE_CATEGORY.r("id", categoryIds);

                DELETE_CATEGORY.m().d();
            }

            RealmObjectSchema customerSchema = schema.d("CustomerModel");
            if (customerSchema != null) {
                // mEdited and mCustomerStatus go to j first; mConnectedServer is paired with sent
                // and mCustomerImageBase64 with image, the same new names used on other classes in
                // this step.
                customerSchema.j("mEdited")
                        .j("mCustomerStatus")
                        .l("mID", "id")
                        .l("mCustomerID", "serverId")
                        .l("mCustomerTempID", "temporaryId")
                        .l("mCustomerName", "name")
                        .l("mCustomerCode", "code")
                        .l("mCustomerNPWP", "npwp")
                        .l("mCustomerNIK", "nik")
                        .l("mCustomerGender", "gender")
                        .l("mCustomerBirthDate", "birthDate")
                        .l("mCustomerPhone", "phone")
                        .l("mCustomerEmail", "email")
                        .l("mCustomerAddress", "address")
                        .l("mCustomerCity", "city")
                        .l("mCustomerZip", "zip")
                        .l("mCustomerNote", "note")
                        .l("mCustomerImageBase64", "image")
                        .l("mCustomerVersion", "version")
                        .l("mConnectedServer", "sent")
                        .l("mPayLater", "payLater")
                        .l("mCreditLimit", "creditLimit")
                        .l("mOutstandingAmount", "outstandingAmount");


                // birthDate goes through birthDate_tmp with Date.class and STEP_26 in the usual
                // order.
                customerSchema.a("birthDate_tmp", Date.class);
                customerSchema.n(RealmMigrationStep.STEP_26);
                customerSchema.j("birthDate")
                        .l("birthDate_tmp", "birthDate");

                // creditLimit and outstandingAmount are passed to m here and to
                // convertLongToDecimal in step 43.
                customerSchema.m("version")
                        .m("sent")
                        .m("creditLimit")
                        .m("outstandingAmount")
                ;
            }

            RealmObjectSchema itemAttributeSchema = schema.d("ItemAttributeModel");
            if (itemAttributeSchema != null) {
                // k takes no arguments and is called before j gets mID, the name given
                // FieldAttribute.PRIMARY_KEY in step 4; the chain then ends with the four pairs
                // for id, name, detailId and detailName.
                itemAttributeSchema.k();

                itemAttributeSchema
                        .j("mID")
                        .j("mItemID")
                        .j("mItemParentID")
                        .l("mItemAttributeID", "id")
                        .l("mItemAttributeName", "name")
                        .l("mItemValueID", "detailId")
                        .l("mItemValueName", "detailName")
                ;
            }

            RealmObjectSchema optionalSchema = schema.d("ItemOptionalModel");
            if (optionalSchema != null) {
                // mItemID goes to j, and mOptionalID and mOptionalName are paired with id and
                // name.
                optionalSchema.j("mItemID")
                        .l("mOptionalID", "id")
                        .l("mOptionalName", "name")
                ;
            }


            RealmObjectSchema recipeSchema = schema.d("ItemRecipesModel");
            if (recipeSchema != null) {
                // mRecipeUpperID goes to j; mReciperQty is paired with quantity, which then goes
                // through quantity_tmp given long.class and
                // MigrationCallbacks.quantityDefaultsAlt, and step 43 later converts it.
                recipeSchema.j("mRecipeUpperID")
                        .l("mRecipeLowerID", "id")
                        .l("mReciperQty", "quantity");

                recipeSchema.a("quantity_tmp", long.class);
                recipeSchema.n(MigrationCallbacks.quantityDefaultsAlt);
                recipeSchema.j("quantity")
                        .l("quantity_tmp", "quantity");
            }

            RealmObjectSchema itemSchema = schema.d("ItemModel");
            if (itemSchema != null) {
                // mItemBarcode goes to j ahead of sixteen pairs; mItemOptionals, mItemRecipes and
                // mItemAttributes become modifiers, components and attributes.
                itemSchema.j("mItemBarcode")
                        .l("mItemID", "id")
                        .l("mItemCategoryID", "categoryId")
                        .l("mItemName", "name")
                        .l("mItemDescription", "description")
                        .l("mItemCode", "code")
                        .l("mItemPrice", "price")
                        .l("mItemPriceMin", "minPrice")
                        .l("mItemPriceMax", "maxPrice")
                        .l("mItemUOM", "uom")
                        .l("mItemImageBase64", "image")
                        .l("mItemVersion", "version")
                        .l("mItemSN", "serialized")
                        .l("mItemParentID", "parentId")
                        .l("mItemOptionals", "modifiers")
                        .l("mItemRecipes", "components")
                        .l("mItemAttributes", "attributes")
                ;

                // price, minPrice and maxPrice go to m here and through convertLongToDecimal in
                // step 43; version and serialized go to m only.
                itemSchema.m("price")
                        .m("minPrice")
                        .m("maxPrice")
                        .m("version")
                        .m("serialized")
                ;

                // image goes through image_tmp given byte[].class and STEP_27; the OutletModel
                // block later repeats this with MigrationCallbacks.imageDefaults.
                itemSchema.a("image_tmp", byte[].class);
                itemSchema.n(RealmMigrationStep.STEP_27);
                itemSchema.j("image")
                        .l("image_tmp", "image");
            }

            RealmObjectSchema masterSchema = schema.d("MasterVersionModel");
            if (masterSchema != null) {
                // mVersionName and mVersion are paired with key and value; this same variable is
                // used again after the P calls at the end of the step, where keyDefaults is passed
                // to it.
                masterSchema.l("mVersionName", "key")
                        .l("mVersion", "value");

                masterSchema.m("value");
            }

            RealmObjectSchema detailSchema = schema.d("OrderDetailModel");
            if (detailSchema != null) {
                // Eight m-prefixed names go to j before the pairs; mOptionals and mSns become
                // optionals and serialNumbers, and step 21 later pairs optionals with modifiers.
                detailSchema.j("mOrderID")
                        .j("mCategoryID")
                        .j("mUserID")
                        .j("mOrderDetailDiscountType")
                        .j("mOrderDetailDiscountValue")
                        .j("mOrderDetailTax")
                        .j("mOrderDetailPromoID")
                        .j("mOrderEditedServer")

                        .l("mID", "id")
                        .l("mOrderDetailID", "serverId")
                        .l("mOrderDetailTempID", "temporaryId")
                        .l("mRefDetailID", "referenceId")
                        .l("mItemID", "itemId")
                        .l("mOrderDetailQty", "quantity")
                        .l("mOrderDetailPrice", "price")
                        .l("mOrderDetailAmount", "amount")
                        .l("mOrderDetailNote", "note")
                        .l("mOrderDetailStatus", "status")
                        .l("mOrderConnectedServer", "sent")
                        .l("mOrderDetailPrinted", "printCount")
                        .l("mOptionals", "optionals")
                        .l("mSns", "serialNumbers")
                ;

                // quantity_tmp and printCount_tmp both take long.class before one quantityDefaults
                // callback; j and l then handle quantity before printCount, and the chain ends
                // with m on price, amount and sent.
                detailSchema.a("quantity_tmp", long.class)
                        .a("printCount_tmp", long.class);
                detailSchema.n(MigrationCallbacks.quantityDefaults);
                detailSchema.j("quantity")
                        .j("printCount")
                        .l("quantity_tmp", "quantity")
                        .l("printCount_tmp", "printCount")
                        .m("price")
                        .m("amount")
                        .m("sent")
                ;
            }

            RealmObjectSchema snsSchema = schema.d("OrderDetailSNModel");
            if (snsSchema != null) {
                // Of the new names here, orderDetailServerId, orderDetailTemporaryId, referenceId
                // and created go to j in step 14, and status goes to j in step 21 after the class
                // name passes through schema.m.
                snsSchema.j("mOrderDetailSNEditedServer")
                        .l("mID", "id")
                        .l("mOrderDetailSNID", "serverId")
                        .l("mOrderDetailSNTempID", "temporaryId")
                        .l("mOrderDetailSN", "number")
                        .l("mOrderDetailID", "orderDetailServerId")
                        .l("mOrderDetailTempID", "orderDetailTemporaryId")
                        .l("mOrderDetailSNStatus", "status")
                        .l("mOrderDetailSNRefID", "referenceId")
                        .l("mOrderDetailSNCreated", "created")
                ;
            }

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // mOrderUserID and mOrderEditedServer go to j before current and printCount are
                // given to a; step 21 later passes printCount to j on this class.
                orderSchema.j("mOrderUserID")
                        .j("mOrderEditedServer");

                orderSchema.a("current", boolean.class)
                        .a("printCount", long.class);

                // mOrderAmount and mOrderTotal become subTotalRaw and subTotalFinal, and
                // mOrderDetails and mPayments become details and payments; RefundModel in step 21
                // reuses these money names.
                orderSchema.l("mID", "id")
                        .l("mOrderID", "serverId")
                        .l("mOrderTempID", "temporaryId")
                        .l("mOrderCustomerID", "customerId")
                        .l("mOrderDate", "date")
                        .l("mOrderStatus", "status")
                        .l("mOrderAmount", "subTotalRaw")
                        .l("mOrderTotal", "subTotalFinal")
                        .l("mOrderNumber", "number")
                        .l("mOrderTableID", "tableId")
                        .l("mOrderNote", "note")
                        .l("mOrderTaxRatio", "taxRatio")
                        .l("mOrderTaxAmount", "taxAmount")
                        .l("mOrderServiceChargeRatio", "serviceChargeRatio")
                        .l("mOrderServiceChargeAmount", "serviceChargeAmount")
                        .l("mOrderRounding", "rounding")
                        .l("mOrderDiscountType", "discountType")
                        .l("mOrderDiscountValue", "discountValue")
                        .l("mOrderDiscountTotal", "discountAmount")
                        .l("mOrderVersion", "version")
                        .l("mOrderConnectedServer", "sent")
                        .l("mOrderPayLater", "payLater")
                        .l("mOrderSettledAmount", "settledAmount")
                        .l("morderPaymentStatus", "paymentStatus")
                        .l("mOrderDetails", "details")
                        .l("mPayments", "payments");

                // serverId goes through serverId_tmp with Long.class and STEP_13, the first of
                // three _tmp round trips on OrderModel in this step.
                orderSchema.a("serverId_tmp", Long.class);
                orderSchema.n(RealmMigrationStep.STEP_13);
                orderSchema.j("serverId")
                        .l("serverId_tmp", "serverId");

                orderSchema.a("date_tmp", Date.class);
                // date uses MigrationCallbacks.dateDefaultsAlt, a separate object from the
                // dateDefaults passed to CashRecapitulationManual above.
                orderSchema.n(MigrationCallbacks.dateDefaultsAlt);
                orderSchema.j("date")
                        .l("date_tmp", "date");

                // tax and service charge ratios to double
                orderSchema.a("taxRatio_tmp", double.class)
                        .a("serviceChargeRatio_tmp", double.class);
                // One STEP_14 callback is passed for both ratio temps, which take primitive
                // double.class; step 43 later sends taxRatio and serviceChargeRatio through
                // convertToDecimal rather than convertLongToDecimal.
                orderSchema.n(RealmMigrationStep.STEP_14);
                orderSchema.j("taxRatio")
                        .j("serviceChargeRatio")
                        .l("taxRatio_tmp", "taxRatio")
                        .l("serviceChargeRatio_tmp", "serviceChargeRatio");
                // Of these ten names, step 43 converts seven: subTotalRaw, discountValue,
                // discountAmount, serviceChargeAmount, taxAmount, rounding and subTotalFinal;
                // settledAmount goes to j in step 21.
                orderSchema.m("version")
                        .m("sent")
                        .m("subTotalRaw")
                        .m("discountValue")
                        .m("discountAmount")
                        .m("serviceChargeAmount")
                        .m("taxAmount")
                        .m("rounding")
                        .m("subTotalFinal")
                        .m("settledAmount");
            }

            RealmObjectSchema optionalSchema2 = schema.d("OrderOptionalProductModel");
            if (optionalSchema2 != null) {
                // mOrderEditedServer goes to j, and mOrderID and mOrderDetailID are paired with
                // orderId and orderDetailId; step 14 passes both of those to j.
                optionalSchema2.j("mOrderEditedServer")
                        .l("mID", "id")
                        .l("mOrderOptionalID", "modifierId")
                        .l("mOrderOptionalTempID", "temporaryId")
                        .l("mOrderOptionalServerID", "serverId")
                        .l("mOrderID", "orderId")
                        .l("mOrderDetailID", "orderDetailId")
                        .l("mOrderOptionalName", "modifierName")
                        .l("mOrderConnectedServer", "sent");

                // orderId goes through orderId_tmp with Long.class and
                // MigrationCallbacks.orderIdDefaults; the chain then ends with m on sent, which
                // step 21 passes to j once the class name has gone through schema.m.
                optionalSchema2.a("orderId_tmp", Long.class);
                optionalSchema2.n(MigrationCallbacks.orderIdDefaults);
                optionalSchema2.j("orderId")
                        .l("orderId_tmp", "orderId")
                        .m("sent");
            }

            RealmObjectSchema paymentSchema = schema.d("OrderPaymentModel");
            if (paymentSchema != null) {
                // mOrderID and mEditedServer go to j; mOrderPaymentType and mOrderPaymentCard are
                // paired with paymentTypeId and cardNumber, which step 21 passes to j and pairs
                // with referenceNumber.
                paymentSchema.j("mOrderID")
                        .j("mEditedServer")

                        .l("mID", "id")
                        .l("mPaymentID", "serverId")
                        .l("mPaymentTempID", "temporaryId")
                        .l("mOrderPaymentType", "paymentTypeId")
                        .l("mOrderPaymentCard", "cardNumber")
                        .l("mOrderPaymentAmount", "amount")
                        .l("mPaymentConnectedServer", "sent");
                // amount is converted in step 43, and sent goes to j in step 21.
                paymentSchema.m("amount")
                        .m("sent")
                ;
            }

            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // mOutletFeatureTableActive is paired with tableManageable, the one name given to
                // m here; the two ratio names then follow the same double temp pattern as
                // OrderModel, with STEP_15.
                outletSchema.l("mOutletID", "id")
                        .l("mOutletName", "name")
                        .l("mOutletAddress", "address")
                        .l("mOutletPhone", "phone")
                        .l("mOutletImageBase64", "image")
                        .l("mOutletFeatureTableActive", "tableManageable")
                        .l("mOutletTaxRatio", "taxRatio")
                        .l("mOutletServiceRatio", "serviceChargeRatio")
                        .l("mNote", "note");
                outletSchema.m("tableManageable");

                outletSchema.a("taxRatio_tmp", double.class)
                        .a("serviceChargeRatio_tmp", double.class);
                outletSchema.n(RealmMigrationStep.STEP_15);
                outletSchema.j("taxRatio")
                        .j("serviceChargeRatio")
                        .l("taxRatio_tmp", "taxRatio")
                        .l("serviceChargeRatio_tmp", "serviceChargeRatio");

                // Same byte[] pattern as the ItemModel image above, using MigrationCallbacks rather
                // than RealmMigrationStep.
                outletSchema.a("image_tmp", byte[].class);
                outletSchema.n(MigrationCallbacks.imageDefaults);
                outletSchema.j("image")
                        .l("image_tmp", "image");
            }

            RealmObjectSchema outletTableSchema = schema.d("OutletTableModel");
            if (outletTableSchema != null) {
                // mOutletID goes to j; mOutletTableSeatAmount and mOutletTableSeatStatus are
                // paired with capacity and status, which then go to m with version.
                outletTableSchema
                        .j("mOutletID")
                        .l("mOutletTableID", "id")
                        .l("mOutletTableName", "name")
                        .l("mOutletTableSeatAmount", "capacity")
                        .l("mOutletTableSeatStatus", "status")
                        .l("mOutletTableVersion", "version");
                outletTableSchema.m("capacity")
                        .m("status")
                        .m("version")
                ;
            }

            RealmObjectSchema paymentSchema2 = schema.d("PaymentTypeModel");
            if (paymentSchema2 != null) {
                // mDiscount here is the name that step 3 ran through mDiscount_tmp with
                // Double.class; discount goes to m and later through convertToDecimal in step 43.
                paymentSchema2.l("mID", "id")
                        .l("mName", "name")
                        .l("mDiscount", "discount")
                        .l("mVersion", "version");
                paymentSchema2.m("discount")
                        .m("version")
                ;
            }

            RealmObjectSchema printerSchema = schema.d("PrinterModel");
            if (printerSchema != null) {
                // mPrinterConnection is paired with type and mPrinterSubBrand with model;
                // mPrinterFunctions and mPrinterCategory are left out of the pairs and go to j
                // below.
                printerSchema.l("mPrinterID", "id")
                        .l("mPrinterConnection", "type")
                        .l("mPrinterName", "name")
                        .l("mPrinterBrand", "brand")
                        .l("mPrinterSubBrand", "model")
                        .l("mPrinterIP", "ipAddress");

                // c gives functions with String.class and categories with Long.class before
                // STEP_16 is passed, and only then do mPrinterFunctions and mPrinterCategory go to
                // j; schema.l receives PrinterCategoryModel and PrinterFunctionModel further down.
                printerSchema.c("functions", String.class)
                        .c("categories", Long.class);
                printerSchema.n(RealmMigrationStep.STEP_16);
                printerSchema.j("mPrinterFunctions")
                        .j("mPrinterCategory");
            }

            // remove obsolete classes
            schema.l("DeviceModel");
            schema.l("PromoModel");
            schema.l("PromoAmountModel");
            schema.l("PromoBuyNGetN");
            schema.l("PromoQuantityModel");
            schema.l("TableUpdateModel");
            schema.l("PrinterCategoryModel");
            schema.l("PrinterFunctionModel");

            // clear existing rows
            realm.P("CashRecapitulationAuto");
            realm.P("CashRecapitulationAutoDetail");
            realm.P("CashRecapitulationManual");
            realm.P("CashRecapitulationModel");
            realm.P("CashRecapitulationPayment");

            realm.P("CategoryModel");
            realm.P("ItemAttributeModel");
            realm.P("ItemModel");
            realm.P("ItemOptionalModel");
            realm.P("ItemRecipesModel");
            // MasterVersionModel is not in the P list; keyDefaults is passed to its schema
            // instead, between the ItemRecipesModel and OutletModel calls, and only when the
            // earlier lookup was non-null.
            if (masterSchema != null) {
                masterSchema.n(MigrationCallbacks.keyDefaults);
            }
            realm.P("OutletModel");
            realm.P("OutletTableModel");
            realm.P("PaymentTypeModel");

            oldVersion++;
        }

        // STEP 14
        if (oldVersion == 13) {
            // temporaryId on OrderModel, paired in step 13 with mOrderTempID, goes through
            // temporaryId_tmp with Long.class and STEP_17.
            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                orderSchema.a("temporaryId_tmp", Long.class);
                orderSchema.n(RealmMigrationStep.STEP_17);
                orderSchema.j("temporaryId")
                        .l("temporaryId_tmp", "temporaryId");
            }

            RealmObjectSchema optionalSchema = schema.d("OrderOptionalProductModel");
            if (optionalSchema != null) {
                optionalSchema.j("orderId")
                        .j("orderDetailId");
            }

            RealmObjectSchema sNSchema = schema.d("OrderDetailSNModel");
            // These four names come from step 13's pairs on this class.
            if (sNSchema != null) {
                sNSchema.j("orderDetailServerId")
                        .j("orderDetailTemporaryId")
                        .j("referenceId")
                        .j("created");
            }

            oldVersion++;
        }

        // STEP 15
        if (oldVersion == 14) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // customPrice here belongs to OutletModel; step 24 gives a field of the same name
                // to ItemModel.
                outletSchema.a("customPrice", boolean.class);
            }

            oldVersion++;
        }

        // STEP 16
        if (oldVersion == 15) {
            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // STEP_18 is passed straight after synced, with no j or l calls in this block.
                orderSchema.a("synced", boolean.class);
                orderSchema.n(RealmMigrationStep.STEP_18);
            }

            oldVersion++;
        }

        // STEP 17
        if (oldVersion == 16) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // tableMandatory, staffManageable and staffMandatory take primitive boolean.class,
                // like the later OutletModel flags.
                outletSchema.a("tableMandatory", boolean.class)
                        .a("staffManageable", boolean.class)
                        .a("staffMandatory", boolean.class)
                ;
            }

            // OutletUserModel is given String.class through c, with lastLogin as Date and version
            // as primitive long; step 21's OrderStaffModel uses a String id and passes this class
            // to d.
            schema.c("OutletUserModel", String.class)
                    .a("email", String.class)
                    .a("name", String.class)
                    .a("phone", String.class)
                    .a("address", String.class)
                    .a("image", String.class)
                    .a("canLogin", boolean.class)
                    .a("lastLogin", Date.class)
                    .a("version", long.class)
                    ;

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // userId takes String.class, the same class given to c for OutletUserModel; step
                // 21 passes userId to j once the staff link is set.
                orderSchema.a("userId", String.class);
            }

            oldVersion++;
        }

        // STEP 18
        if (oldVersion == 17) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // notification is a single String; step 19 adds three booleans with the same
                // prefix.
                outletSchema.a("notification", String.class);
            }

            oldVersion++;
        }

        // STEP 19
        if (oldVersion == 18) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                outletSchema.a("notificationMandatory", boolean.class)
                        .a("notificationInSave", boolean.class)
                        .a("notificationInPaid", boolean.class);
            }

            oldVersion++;
        }

        // STEP 20
        if (oldVersion == 19) {
            RealmObjectSchema printerSchema = schema.d("PrinterModel");
            if (printerSchema != null) {
                // useLegacyMethod is used again in step 37, where
                // MigrationCallbacks.legacyMethodDefaults is passed before the name goes to j.
                printerSchema.a("useLegacyMethod", boolean.class);
            }

            // KitchenDisplayModel is given long.class through c and then a categories list of
            // Long, the same c call shape printerSchema got in step 13.
            schema.c("KitchenDisplayModel", long.class)
                    .c("categories", Long.class);

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                orderSchema.a("processed", boolean.class);
            }

            RealmObjectSchema detailSchema = schema.d("OrderDetailModel");
            if (detailSchema != null) {
                // processed and an item link to ItemModel come before the transform; step 21
                // passes item to j and then reuses the name for OrderDetailItemModel.
                detailSchema.a("processed", boolean.class)
                        .d("item", schema.d("ItemModel"));

                // OrderMigrationTransform is built with realm and 0 here, 1 for OrderDetailModel
                // and 2 for OrderModel in step 21; the int is the only argument that differs.
                detailSchema.n(new OrderMigrationTransform(realm, 0));
            }

            oldVersion++;
        }

        // STEP 21
        if (oldVersion == 20) {
            // The five lookups come first because the d calls on the new classes below take these
            // variables.
            RealmObjectSchema customerSchema = schema.d("CustomerModel");
            RealmObjectSchema tableSchema = schema.d("OutletTableModel");
            RealmObjectSchema userSchema = schema.d("OutletUserModel");
            RealmObjectSchema paymentSchema = schema.d("PaymentTypeModel");
            RealmObjectSchema itemSchema = schema.d("ItemModel");

            // PromotionBuyGetModel, PromotionDiscountQuantityModel and
            // PromotionDiscountAmountModel are given Long.class through c first, because
            // PromotionModel below passes their variables to d.
            RealmObjectSchema buyGetSchema = schema.c("PromotionBuyGetModel", Long.class)
                    .a("sourceQuantity", long.class)
                    .a("sourceItemId", Long.class)
                    .a("sourceCategoryId", Long.class)
                    .a("destinationQuantity", long.class)
                    .a("destinationItemId", Long.class)
                    .a("destinationCategoryId", Long.class)
                    .a("multiplied", boolean.class)
                    ;

            RealmObjectSchema quantitySchema = schema.c("PromotionDiscountQuantityModel", Long.class)
                    .a("itemId", Long.class)
                    .a("categoryId", Long.class)
                    .a("quantity", long.class)
                    .a("type", String.class)
                    .a("value", long.class)
                    .a("appliedOnTotal", boolean.class)
                    ;

            RealmObjectSchema amountSchema = schema.c("PromotionDiscountAmountModel", Long.class)
                    .a("amount", long.class)
                    .a("type", String.class)
                    .a("value", long.class)
                    ;

            // days is an Integer list given through c, and the three d calls take the variants
            // built just above; step 27 adds fixedPrice and step 30 adds
            // discountTransactionQuantity the same way.
            RealmObjectSchema promotionSchema = schema.c("PromotionModel", Long.class)
                    .a("type", String.class)
                    .a("start", Date.class)
                    .a("end", Date.class)
                    .a("version", long.class)
                    .c("days", Integer.class)
                    .d("buyGet", buyGetSchema)
                    .d("discountQuantity", quantitySchema)
                    .d("discountAmount", amountSchema);

            RealmObjectSchema categorySchema = schema.d("CategoryModel");
            if (categorySchema != null) {
                // CategoryModel takes a promotions list, looked up by name after PromotionModel
                // went through c above.
                categorySchema.b("promotions", schema.d("PromotionModel"));
            }

            // OrderDetailItemModel keeps id, categoryId, name and categoryName next to d links to
            // ItemModel and CategoryModel; RefundDetailItemModel below repeats the same six
            // fields.
            RealmObjectSchema detailItemSchema = schema.b("OrderDetailItemModel")
                    .a("id", Long.class)
                    .a("categoryId", Long.class)
                    .a("name", String.class)
                    .a("categoryName", String.class)
                    .d("item", itemSchema)
                    .d("category", categorySchema)
                    ;

            // changed, category, parent and promotions go on ItemModel before the
            // DetailMigrationTransform built with 0 is passed, and only then do categoryId and
            // parentId go to j.
            itemSchema.a("changed", boolean.class)
                    .d("category", categorySchema)
                    .d("parent", itemSchema)
                    .b("promotions", promotionSchema);
            // DetailMigrationTransform is built with 0 here, 1 for OrderPaymentModel below and 2
            // for OrderModel in step 35.
            itemSchema.n(new DetailMigrationTransform(realm, 0));
            itemSchema.j("categoryId")
                    .j("parentId");

            RealmObjectSchema detailCustomerSchema = schema.b("OrderCustomerModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("customer", customerSchema);

            RealmObjectSchema detailPromotionSchema = schema.b("OrderDetailPromotionModel")
                    .a("id", Long.class)
                    .a("type", String.class)
                    .a("name", String.class)
                    .d("promotion", promotionSchema);

            // OrderDetailTrackingModel and OrderTrackingModel below get the same three fields;
            // step 24 passes kitchenDisplayProcessed to j on both and gives both a kitchenStatus
            // int.
            RealmObjectSchema detailTrackingSchema = schema.b("OrderDetailTrackingModel")
                    .a("receiptPrintCount", long.class)
                    .a("kitchenPrintCount", long.class)
                    .a("kitchenDisplayProcessed", boolean.class)
                    ;

            // OrderPaymentTypeModel is used again in step 49, where OrderPaymentModel passes it to
            // d under the name refund.
            RealmObjectSchema detailPaymentSchema = schema.b("OrderPaymentTypeModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("type", paymentSchema);

            RealmObjectSchema promotionSchema2 = schema.b("OrderPromotionModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("promotion", promotionSchema);

            // OrderStaffModel's id is String.class, unlike the Long ids of its sibling classes,
            // matching the String.class given to c for OutletUserModel; step 35 passes this class
            // name to schema.m.
            RealmObjectSchema detailStaffSchema = schema.b("OrderStaffModel")
                    .a("id", String.class)
                    .a("name", String.class)
                    .d("staff", userSchema);

            RealmObjectSchema detailTableSchema = schema.b("OrderTableModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("table", tableSchema);

            RealmObjectSchema trackingSchema = schema.b("OrderTrackingModel")
                    .a("receiptPrintCount", long.class)
                    .a("kitchenPrintCount", long.class)
                    .a("kitchenDisplayProcessed", boolean.class)
                    ;

            RealmObjectSchema orderDetailSchema = schema.d("OrderDetailModel");
            if (orderDetailSchema != null) {
                // j on item comes before d("item", detailItemSchema) further down, which passes
                // the same name with OrderDetailItemModel; step 20 had given item the ItemModel
                // schema.
                orderDetailSchema.j("item");

                // The four discount fields take primitive types; step 43 later sends discountValue
                // through convertToDecimal and discountAmount through convertLongToDecimal.
                orderDetailSchema.a("discountType", String.class)
                        .a("discountValue", double.class)
                        .a("discountAmount", long.class)
                        .a("discountAppliedOnTotal", boolean.class)
                        .d("tracking", detailTrackingSchema)
                        .d("item", detailItemSchema)
                        .d("promotion", detailPromotionSchema);
                // optionals came from step 13's pair with mOptionals, and modifiers matches the
                // OrderDetailModifierModel class name given to schema.m below.
                orderDetailSchema.l("optionals", "modifiers");

                // The transform built with 1 is passed after the new discount, tracking, item and
                // promotion names and before itemId, status, sent, printCount and processed go to
                // j.
                orderDetailSchema.n(new OrderMigrationTransform(realm, 1));
                orderDetailSchema.j("itemId")
                        .j("status")
                        .j("sent")
                        .j("printCount")
                        .j("processed")
                ;
            }

            // The optional product class name goes through schema.m to OrderDetailModifierModel,
            // and sent is passed to j on the returned schema.
            schema.m("OrderOptionalProductModel", "OrderDetailModifierModel")
                    .j("sent");

            // The serial number class name goes through schema.m the same way, and status is
            // passed to j on the result.
            schema.m("OrderDetailSNModel", "OrderDetailSerialNumberModel")
                    .j("status");

            RealmObjectSchema orderPaymentSchema = schema.d("OrderPaymentModel");
            if (orderPaymentSchema != null) {
                // type takes OrderPaymentTypeModel through d, cardNumber is paired with
                // referenceNumber, and the DetailMigrationTransform with 1 comes before sent and
                // paymentTypeId go to j.
                orderPaymentSchema.d("type", detailPaymentSchema);

                orderPaymentSchema.l("cardNumber", "referenceNumber");

                orderPaymentSchema.n(new DetailMigrationTransform(realm, 1));
                orderPaymentSchema.j("sent")
                        .j("paymentTypeId");
            }

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // Five d links go on OrderModel before the OrderMigrationTransform with 2 is
                // passed; then eight older names go to j, among them userId from step 17 and
                // processed from step 20.
                orderSchema.d("tracking", trackingSchema)
                        .d("customer", detailCustomerSchema)
                        .d("table", detailTableSchema)
                        .d("staff", detailStaffSchema)
                        .d("promotion", promotionSchema2);
                orderSchema.n(new OrderMigrationTransform(realm, 2));
                orderSchema.j("customerId")
                        .j("tableId")
                        .j("userId")
                        .j("payLater")
                        .j("settledAmount")
                        .j("paymentStatus")
                        .j("printCount")
                        .j("processed")
                ;
            }

            // refund models
            RealmObjectSchema refundDetailReferenceSchema = schema.b("RefundDetailReferenceModel")
                    .a("id", Long.class)
                    .d("order", orderDetailSchema);

            // RefundDetailItemModel, RefundDetailPromotionModel, RefundCustomerModel,
            // RefundTableModel and RefundPaymentTypeModel carry the same fields and d targets as
            // the Order classes built above.
            RealmObjectSchema refundItemSchema = schema.b("RefundDetailItemModel")
                    .a("id", Long.class)
                    .a("categoryId", Long.class)
                    .a("name", String.class)
                    .a("categoryName", String.class)
                    .d("item", itemSchema)
                    .d("category", categorySchema);

            RealmObjectSchema refundPromotionSchema = schema.b("RefundDetailPromotionModel")
                    .a("id", Long.class)
                    .a("type", String.class)
                    .a("name", String.class)
                    .d("promotion", promotionSchema);

            // RefundDetailModel is given Long.class through c and carries temporaryId and serverId
            // next to the four discount fields that OrderDetailModel got above.
            RealmObjectSchema refundDetailSchema = schema.c("RefundDetailModel", Long.class)
                    .a("temporaryId", Long.class)
                    .a("serverId", Long.class)
                    .a("note", String.class)
                    .a("quantity", long.class)
                    .a("price", long.class)
                    .a("discountType", String.class)
                    .a("discountValue", double.class)
                    .a("discountAmount", long.class)
                    .a("amount", long.class)
                    .a("discountAppliedOnTotal", boolean.class)
                    .d("reference", refundDetailReferenceSchema)
                    .d("item", refundItemSchema)
                    .d("promotion", refundPromotionSchema);

            // RefundDetailReferenceModel and RefundPaymentReferenceModel pass the OrderDetailModel
            // and OrderPaymentModel variables to d under the name order.
            RealmObjectSchema refundPaymentReferenceSchema = schema.b("RefundPaymentReferenceModel")
                    .a("id", Long.class)
                    .d("order", orderPaymentSchema);

            RealmObjectSchema refundPaymentTypeSchema = schema.b("RefundPaymentTypeModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("type", paymentSchema);

            RealmObjectSchema refundPaymentSchema = schema.c("RefundPaymentModel", Long.class)
                    .a("temporaryId", Long.class)
                    .a("serverId", Long.class)
                    .a("referenceNumber", String.class)
                    .a("amount", long.class)
                    .d("reference", refundPaymentReferenceSchema)
                    .d("type", refundPaymentTypeSchema);

            RealmObjectSchema refundReferenceSchema = schema.b("RefundReferenceModel")
                    .a("number", String.class)
                    .d("order", orderSchema);

            RealmObjectSchema refundCustomerSchema = schema.b("RefundCustomerModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("customer", customerSchema);

            RealmObjectSchema refundTableSchema = schema.b("RefundTableModel")
                    .a("id", Long.class)
                    .a("name", String.class)
                    .d("table", tableSchema);

            // RefundModel repeats OrderModel's money names such as subTotalRaw, discountAmount,
            // taxAmount and subTotalFinal with primitive long, and its details and payments lists
            // take the two refund classes given to c above.
            schema.c("RefundModel", Long.class)
                    .a("temporaryId", Long.class)
                    .a("serverId", Long.class)
                    .a("date", Date.class)
                    .a("number", String.class)
                    .a("reason", String.class)
                    .a("version", long.class)
                    .a("sent", boolean.class)
                    .a("synced", boolean.class)
                    .a("subTotalRaw", long.class)
                    .a("discountType", String.class)
                    .a("discountValue", double.class)
                    .a("discountAmount", long.class)
                    .a("serviceChargeRatio", double.class)
                    .a("serviceChargeAmount", long.class)
                    .a("taxRatio", double.class)
                    .a("taxAmount", long.class)
                    .a("rounding", long.class)
                    .a("subTotalFinal", long.class)
                    .d("reference", refundReferenceSchema)
                    .d("customer", refundCustomerSchema)
                    .d("table", refundTableSchema)
                    .b("details", refundDetailSchema)
                    .b("payments", refundPaymentSchema);

            // update printer model
            RealmObjectSchema printerSchema = schema.d("PrinterModel");
            if (printerSchema != null) {
                // paperSize is given to a before STEP_19 is passed; step 23 passes STEP_20 to this
                // class with no new field.
                printerSchema.a("paperSize", String.class);
                printerSchema.n(RealmMigrationStep.STEP_19);
            }

            oldVersion++;
        }

        // STEP 22
        if (oldVersion == 21) {
            RealmObjectSchema paymentTypeSchema = schema.d("PaymentTypeModel");
            if (paymentTypeSchema != null) {
                // discountType, start and end are given together, then one
                // MigrationCallbacks.discountTypeDefaults call follows.
                paymentTypeSchema.a("discountType", String.class)
                        .a("start", Date.class)
                        .a("end", Date.class);

                paymentTypeSchema.n(MigrationCallbacks.discountTypeDefaults);
            }

            oldVersion++;
        }

        // STEP 23
        if (oldVersion == 22) {
            RealmObjectSchema printerSchema = schema.d("PrinterModel");
            if (printerSchema != null) {
                // The one call in this step is the STEP_20 callback on PrinterModel.
                printerSchema.n(RealmMigrationStep.STEP_20);
            }

            oldVersion++;
        }

        // STEP 24
        if (oldVersion == 23) {
            RealmObjectSchema itemSchema = schema.d("ItemModel");
            if (itemSchema != null) {
                // customPrice, forbidMinusStock and excludeTax take primitive boolean.class;
                // excludeTax also goes on OrderDetailModel just below.
                itemSchema.a("customPrice", boolean.class)
                        .a("forbidMinusStock", boolean.class)
                        .a("excludeTax", boolean.class)
                ;
            }

            RealmObjectSchema detailSchema = schema.d("OrderDetailModel");
            if (detailSchema != null) {
                // normalPrice and excludeTax come before priceDefaults is passed; step 43 later
                // converts normalPrice.
                detailSchema.a("normalPrice", long.class)
                        .a("excludeTax", boolean.class);
                detailSchema.n(MigrationCallbacks.priceDefaults);
            }

            RealmObjectSchema detailTrackingSchema = schema.d("OrderDetailTrackingModel");
            if (detailTrackingSchema != null) {
                // kitchenDisplayProcessed goes to j and kitchenStatus takes int, with no callback
                // between them; OrderTrackingModel below gets the same two calls.
                detailTrackingSchema.j("kitchenDisplayProcessed");

                detailTrackingSchema.a("kitchenStatus", int.class);
            }

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // queueNumber is a long on OrderModel, while step 25 gives OutletModel a boolean
                // queueNumber; subTotalDefaults follows the two new fields, and taxableAmount is
                // converted in step 43.
                orderSchema.a("queueNumber", long.class).a("taxableAmount", long.class);
                orderSchema.n(MigrationCallbacks.subTotalDefaults);
            }

            RealmObjectSchema orderTrackingSchema = schema.d("OrderTrackingModel");
            if (orderTrackingSchema != null) {
                orderTrackingSchema.j("kitchenDisplayProcessed");

                orderTrackingSchema.a("kitchenStatus", int.class);
            }

            oldVersion++;
        }

        // STEP 25
        if (oldVersion == 24) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                outletSchema.a("queueNumber", boolean.class);
            }

            oldVersion++;
        }

        // STEP 26
        if (oldVersion == 25) {
            RealmObjectSchema detailSchema = schema.d("OrderDetailModel");
            if (detailSchema != null) {
                // quantityCancelled, a primitive long, is converted in step 43 with the other
                // detail amounts.
                detailSchema.a("quantityCancelled", long.class);
            }

            RealmObjectSchema orderTrackingSchema = schema.d("OrderTrackingModel");
            if (orderTrackingSchema != null) {
                orderTrackingSchema.a("kitchenNotify", boolean.class);
            }

            RealmObjectSchema detailTrackingSchema = schema.d("OrderDetailTrackingModel");
            if (detailTrackingSchema != null) {
                // kitchenProcessedQuantity goes through convertLongToDecimal in step 43.
                detailTrackingSchema.a("kitchenProcessedQuantity", long.class);
            }

            RealmObjectSchema itemSchema = schema.d("ItemModel");
            if (itemSchema != null) {
                itemSchema.a("favorite", boolean.class);
            }

            oldVersion++;
        }

        // STEP 27
        if (oldVersion == 26) {
            // PromotionFixedPriceModel gets a primary key id, and c gives it Long lists itemIds
            // and categoryIds; its variable is then passed to PromotionModel through d below.
            RealmObjectSchema fixedPriceSchema = schema.b("PromotionFixedPriceModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("name", String.class)
                    .a("quantity", long.class)
                    .a("value", long.class)
                    .c("itemIds", Long.class)
                    .c("categoryIds", Long.class);

            RealmObjectSchema promotionSchema = schema.d("PromotionModel");
            if (promotionSchema != null) {
                promotionSchema.d("fixedPrice", fixedPriceSchema);
            }

            RealmObjectSchema detailPromotionSchema = schema.d("OrderDetailPromotionModel");
            if (detailPromotionSchema != null) {
                // uniqueId is a boxed Long given with no callback after it.
                detailPromotionSchema.a("uniqueId", Long.class);
            }

            oldVersion++;
        }

        // STEP 28
        if (oldVersion == 27) {
            // CustomerModel is chained straight from the lookup here; priceGroupId is a boxed Long
            // and forceUsingPriceGroup a primitive boolean.
            schema.d("CustomerModel")
                    .a("priceGroupId", Long.class)
                    .a("forceUsingPriceGroup", boolean.class);

            // PriceModel, PriceGroupDetailModel and PriceGroupModel are built in that order
            // because each one's list call takes the variable built just before it.
            RealmObjectSchema priceSchema = schema.b("PriceModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("referenceType", String.class)
                    .a("referenceId", Long.class)
                    .a("minimalQuantity", long.class)
                    .a("price", long.class);

            RealmObjectSchema priceGroupDetailSchema = schema.b("PriceGroupDetailModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("start", Date.class)
                    .a("end", Date.class)
                    .b("prices", priceSchema);

            schema.b("PriceGroupModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("name", String.class)
                    .b("details", priceGroupDetailSchema);

            // catalogueSchema holds OrderDetailPricingModel, which passes PriceModel to d and is
            // itself passed to OrderDetailModel under pricing.
            RealmObjectSchema catalogueSchema = schema.b("OrderDetailPricingModel")
                    .a("id", Long.class)
                    .a("referenceType", String.class)
                    .a("referenceId", Long.class)
                    .d("price", priceSchema);

            RealmObjectSchema orderDetailSchema = schema.d("OrderDetailModel");
            if (orderDetailSchema != null) {
                orderDetailSchema.d("pricing", catalogueSchema);
            }

            oldVersion++;
        }

        // STEP 29
        if (oldVersion == 28) {
            RealmObjectSchema paymentSchema = schema.d("OrderPaymentModel");
            if (paymentSchema != null) {
                // orderAmount is converted in step 43 together with amount.
                paymentSchema.a("orderAmount", long.class);
            }

            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // maximumPaymentMethodUsage is the one primitive long among these ten OutletModel
                // fields; the other nine take boolean.class.
                outletSchema.a("staffSelected", boolean.class)
                        .a("customerMandatory", boolean.class)
                        .a("maximumPaymentMethodUsage", long.class)
                        .a("activatePromotion", boolean.class)
                        .a("customerInfoMandatory", boolean.class)
                        .a("activateCancelSales", boolean.class)
                        .a("activateSplitBill", boolean.class)
                        .a("salesNotePrinted", boolean.class)
                        .a("customerEmailMandatory", boolean.class)
                        .a("customerAddressMandatory", boolean.class);
            }

            RealmObjectSchema paymentSchema2 = schema.d("PaymentTypeModel");
            if (paymentSchema2 != null) {
                paymentSchema2.a("referenceNumberMandatory", boolean.class);
            }

            // NewsModel, TutorialArticleModel, TutorialVideoModel and RunningTextModel share boxed
            // Long primary key ids and the mainApp and membershipApp flags, with image data given
            // as byte[].class.
            schema.b("NewsModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("title", String.class)
                    .a("description", String.class)
                    .a("image", byte[].class)
                    .a("tags", String.class)
                    .a("targetType", String.class)
                    .a("targetUrl", String.class)
                    .a("targetYoutubeId", String.class)
                    .a("targetImage", byte[].class)
                    .a("mainApp", boolean.class)
                    .a("membershipApp", boolean.class);

            schema.b("TutorialArticleModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("parentId", Long.class)
                    .a("icon", byte[].class)
                    .a("name", String.class)
                    .a("url", String.class)
                    .a("mainApp", boolean.class)
                    .a("membershipApp", boolean.class);

            schema.b("TutorialVideoModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("image", byte[].class)
                    .a("youtubeId", String.class)
                    .a("mainApp", boolean.class)
                    .a("membershipApp", boolean.class);

            schema.b("RunningTextModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("description", String.class)
                    .a("mainApp", boolean.class)
                    .a("membershipApp", boolean.class);

            oldVersion++;
        }

        // STEP 30
        if (oldVersion == 29) {
            // Same fields as PromotionDiscountQuantityModel from step 21 except appliedOnTotal;
            // step 39 adds maximumDiscount to both.
            RealmObjectSchema discountQuantitySchema = schema.c("PromotionDiscountTransactionQuantityModel", Long.class)
                    .a("itemId", Long.class)
                    .a("categoryId", Long.class)
                    .a("quantity", long.class)
                    .a("type", String.class)
                    .a("value", long.class);

            // PromotionModel passes the new class to d under discountTransactionQuantity.
            schema.d("PromotionModel")
                    .d("discountTransactionQuantity", discountQuantitySchema);

            oldVersion++;
        }

        // STEP 31
        if (oldVersion == 30) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                outletSchema.a("salesOnApps", boolean.class)
                        .a("allowReprintReceipt", boolean.class)
                        .a("allowReprintKitchen", boolean.class);
            }

            oldVersion++;
        }

        // STEP 32
        if (oldVersion == 31) {
            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // payLater goes on OrderModel again as primitive boolean, after step 21 passed a
                // name of that spelling to j; payLaterDue is a Date.
                orderSchema.a("channelType", String.class)
                        .a("payLater", boolean.class)
                        .a("payLaterDue", Date.class);
            }

            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                outletSchema.a("printPriceBarcode", boolean.class);
            }

            oldVersion++;
        }

        // STEP 33
        if (oldVersion == 32) {
            // OrderGrabFoodModel has four String fields; step 43 builds OrderGrabMartModel with
            // the same four and OrderGoFoodModel with pin in place of shortNumber.
            RealmObjectSchema grabSchema = schema.b("OrderGrabFoodModel")
                    .a("number", String.class)
                    .a("shortNumber", String.class)
                    .a("status", String.class)
                    .a("type", String.class);

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                orderSchema.d("grabFood", grabSchema);
            }

            oldVersion++;
        }

        // STEP 34
        if (oldVersion == 33) {
            // code, a String on OutletModel, is the one field of step 34.
            schema.d("OutletModel")
                    .a("code", String.class);

            oldVersion++;
        }

        // STEP 35
        if (oldVersion == 34) {
            // OrderDetailStaffModel has a Long primary key id plus temporaryId, serverId and
            // String staffId and staffName, and goes to OrderDetailModel as the staffs list.
            RealmObjectSchema staffSchema = schema.b("OrderDetailStaffModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("temporaryId", Long.class)
                    .a("serverId", Long.class)
                    .a("staffId", String.class)
                    .a("staffName", String.class);

            RealmObjectSchema orderDetailSchema = schema.d("OrderDetailModel");
            if (orderDetailSchema != null) {
                orderDetailSchema.b("staffs", staffSchema);
            }

            // replace the old order staff class with a list of staff entries on the order
            if (schema.m("OrderStaffModel", "OrderStaffModelOld") != null) {
                // Inside the guard a class named OrderStaffModel is built with the same five
                // fields as OrderDetailStaffModel, while OrderStaffModelOld, the second name given
                // to schema.m, is passed to schema.l only at the end of the block.
                RealmObjectSchema oldStaffSchema = schema.b("OrderStaffModel")
                        .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                        .a("temporaryId", Long.class)
                        .a("serverId", Long.class)
                        .a("staffId", String.class)
                        .a("staffName", String.class);

                RealmObjectSchema orderModelSchema = schema.d("OrderModel");
                if (orderModelSchema != null) {
                    orderModelSchema.b("staffs", oldStaffSchema);

                    // DetailMigrationTransform with 2 is passed after staffs is given and before
                    // staff, the link from step 21, goes to j; schema.l on OrderStaffModelOld
                    // comes after both.
                    orderModelSchema.n(new DetailMigrationTransform(realm, 2));
                    orderModelSchema.j("staff");
                }

                schema.l("OrderStaffModelOld");
            }

            RealmObjectSchema printerModelSchema = schema.d("PrinterModel");
            if (printerModelSchema != null) {
                printerModelSchema.a("kitchenReceiptPrintHeaderAtEachCategory", boolean.class);
            }

            oldVersion++;
        }

        // STEP 36
        if (oldVersion == 35) {
            // OutletChannelModel's id is a primitive long primary key, like ApiHistoryModel in
            // step 38, while the other classes built with b use boxed Long ids.
            schema.b("OutletChannelModel")
                    .a("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .a("name", String.class);

            RealmObjectSchema orderModelSchema = schema.d("OrderModel");
            if (orderModelSchema != null) {
                // channelId on OrderModel is a boxed Long, while ItemChannelModel below uses
                // primitive long for channelId and price; step 43 converts ItemChannelModel's
                // price.
                orderModelSchema.a("channelId", Long.class);
            }

            RealmObjectSchema channelPricingSchema = schema.b("ItemChannelModel")
                    .a("channelId", long.class)
                    .a("price", long.class);

            RealmObjectSchema itemSchema = schema.d("ItemModel");
            if (itemSchema != null) {
                itemSchema.b("channels", channelPricingSchema);
            }

            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // defaultChannelId and defaultChannelName go on OutletModel beside the channel
                // classes of this step.
                outletSchema.a("defaultChannelId", Long.class)
                        .a("defaultChannelName", String.class);
            }

            // AdvertisementModel keeps image as byte[] with a downloaded flag.
            schema.b("AdvertisementModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("image", byte[].class)
                    .a("downloaded", boolean.class)
            ;

            oldVersion++;
        }

        // STEP 37
        if (oldVersion == 36) {
            RealmObjectSchema printerSchema = schema.d("PrinterModel");
            if (printerSchema != null) {
                // method is given to a before legacyMethodDefaults is passed, and useLegacyMethod
                // from step 20 goes to j only after the callback.
                printerSchema.a("method", String.class);
                printerSchema.n(MigrationCallbacks.legacyMethodDefaults);
                printerSchema.j("useLegacyMethod");
            }

            oldVersion++;
        }

        // STEP 38
        if (oldVersion == 37) {
            // ApiHistoryModel has a primitive long primary key, three Strings and a Date.
            schema.b("ApiHistoryModel")
                    .a("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .a("name", String.class)
                    .a("type", String.class)
                    .a("status", String.class)
                    .a("date", Date.class);

            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                outletSchema.a("channelShownOnReceipt", boolean.class)
                        .a("chooseChannelEverytimeWhenCreateSale", boolean.class)
                        .a("disablePayLater", boolean.class)
                        .a("disableChannel", boolean.class);
            }

            RealmObjectSchema channelSchema = schema.d("OutletChannelModel");
            if (channelSchema != null) {
                // calculateTax and calculateServiceCharge go on OutletChannelModel before STEP_22
                // is passed to it.
                channelSchema.a("calculateTax", boolean.class)
                        .a("calculateServiceCharge", boolean.class);
                channelSchema.n(RealmMigrationStep.STEP_22);
            }

            RealmObjectSchema promotionSchema = schema.d("PromotionModel");
            if (promotionSchema != null) {
                // channelIds is a Long list given through c, like itemIds and categoryIds on
                // PromotionFixedPriceModel.
                promotionSchema.c("channelIds", Long.class);
            }

            oldVersion++;
        }

        // STEP 39
        if (oldVersion == 38) {
            // OrderCouponModel has a boxed Long primary key and four primitive long amounts, which
            // step 43 converts; it goes to OrderModel below as the coupons list.
            RealmObjectSchema coupon = schema.b("OrderCouponModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("temporaryId", Long.class)
                    .a("serverId", Long.class)
                    .a("couponId", Long.class)
                    .a("couponName", String.class)
                    .a("couponCode", String.class)
                    .a("amountType", String.class)
                    .a("amount", long.class)
                    .a("finalAmount", long.class)
                    .a("calculationType", String.class)
                    .a("minimumAmount", long.class)
                    .a("maximumDiscount", long.class);

            RealmObjectSchema detailSchema = schema.d("OrderDetailModel");
            if (detailSchema != null) {
                detailSchema.a("maximumDiscount", long.class);
            }

            RealmObjectSchema orderSchema = schema.d("OrderModel");
            if (orderSchema != null) {
                // maximumDiscount goes on OrderModel, OrderDetailModel and the three discount
                // promotion classes in this step, and step 43 converts it on each of them.
                orderSchema.a("maximumDiscount", long.class)
                        .a("pointRedeemed", long.class)
                        .a("pointRedeemedAmount", long.class)
                        .a("pointRedeemedCalculationType", String.class)
                        .b("coupons", coupon);
            }

            RealmObjectSchema customerSchema = schema.d("CustomerModel");
            if (customerSchema != null) {
                customerSchema.a("membership", boolean.class)
                        .a("point", long.class)
                        ;
            }

            // LoyaltyProgramDetailModel is built before LoyaltyProgramModel, whose details list
            // takes it; amount on both is converted in step 43.
            RealmObjectSchema loyaltyDetail = schema.b("LoyaltyProgramDetailModel")
                    .a("point", long.class)
                    .a("amountType", String.class)
                    .a("amount", long.class);

            schema.b("LoyaltyProgramModel")
                    .a("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .a("name", String.class)
                    .a("description", String.class)
                    .a("calculationType", String.class)
                    .a("start", Date.class)
                    .a("end", Date.class)
                    .a("amount", long.class)
                    .a("point", long.class)
                    .a("initialPoint", long.class)
                    .a("version", long.class)
                    .b("details", loyaltyDetail);

            RealmObjectSchema amountSchema = schema.d("PromotionDiscountAmountModel");
            if (amountSchema != null) {
                amountSchema.a("maximumDiscount", long.class);
            }

            RealmObjectSchema qty1Schema = schema.d("PromotionDiscountQuantityModel");
            if (qty1Schema != null) {
                qty1Schema.a("maximumDiscount", long.class);
            }

            RealmObjectSchema qty2Schema = schema.d("PromotionDiscountTransactionQuantityModel");
            if (qty2Schema != null) {
                qty2Schema.a("maximumDiscount", long.class);
            }

            RealmObjectSchema promotionSchema = schema.d("PromotionModel");
            if (promotionSchema != null) {
                // memberOnly and minimumAmount go on PromotionModel; step 43 converts
                // minimumAmount.
                promotionSchema.a("memberOnly", boolean.class)
                        .a("minimumAmount", long.class);
            }

            oldVersion++;
        }

        // STEP 40
        if (oldVersion == 39) {
            RealmObjectSchema buyGet = schema.d("PromotionBuyGetModel");
            if (buyGet != null) {
                // notMultiplied is computed from multiplied before the old flag is removed.
                buyGet.a("notMultiplied", boolean.class)
                        .n(RealmMigrationStep.STEP_28)
                        .j("multiplied");
            }

            RealmObjectSchema fixedPrice = schema.d("PromotionFixedPriceModel");
            if (fixedPrice != null) {
                // Only notMultiplied is given here, with no callback, unlike the
                // PromotionBuyGetModel block above.
                fixedPrice.a("notMultiplied", boolean.class)
                        ;
            }

            oldVersion++;
        }

        // STEP 41
        if (oldVersion == 40) {
            RealmObjectSchema customer = schema.d("CustomerModel");
            if (customer != null) {
                // membershipCode and membershipExpirationDate sit beside the membership and point
                // fields from step 39.
                customer.a("membershipCode", String.class)
                        .a("membershipExpirationDate", Date.class)
                        ;
            }

            RealmObjectSchema printer = schema.d("PrinterModel");
            if (printer != null) {
                // Four int fields for label size and offsets, plus labelConfiguration and
                // labelType as Strings.
                printer.a("labelConfiguration", String.class)
                        .a("labelType", String.class)
                        .a("labelWidth", int.class)
                        .a("labelHeight", int.class)
                        .a("verticalOffset", int.class)
                        .a("horizontalOffset", int.class);
            }

            RealmObjectSchema detailTracking = schema.d("OrderDetailTrackingModel");
            if (detailTracking != null) {
                // labelPrintCount is a primitive long on OrderDetailTrackingModel, beside the
                // receipt and kitchen print counts from step 21.
                detailTracking.a("labelPrintCount", long.class);
            }

            oldVersion++;
        }

        // STEP 42
        if (oldVersion == 41) {
            RealmObjectSchema outlet = schema.d("OutletModel");
            if (outlet != null) {
                outlet.a("disableCashRecapitulation", boolean.class);
            }

            oldVersion++;
        }

        // STEP 43
        if (oldVersion == 42) {
            RealmObjectSchema cashAuto = schema.d("CashRecapitulationAuto");
            if (cashAuto != null) {
                // Each call builds its own temp name from the field, so amount uses amount_tmp;
                // the calls run one after another, so each four-call sequence finishes before the
                // next begins.
                convertLongToDecimal(cashAuto, "amount");
                convertLongToDecimal(cashAuto, "subTotal");
                convertLongToDecimal(cashAuto, "serviceCharge");
                convertLongToDecimal(cashAuto, "discount");
                convertLongToDecimal(cashAuto, "tax");
                convertLongToDecimal(cashAuto, "rounding");
                convertLongToDecimal(cashAuto, "total");
            }

            RealmObjectSchema cashAutoDetail = schema.d("CashRecapitulationAutoDetail");
            if (cashAutoDetail != null) {
                // quantity, price and amount here are the names from step 13's pairs on this
                // class.
                convertLongToDecimal(cashAutoDetail, "quantity");
                convertLongToDecimal(cashAutoDetail, "price");
                convertLongToDecimal(cashAutoDetail, "amount");
            }

            RealmObjectSchema cashManual = schema.d("CashRecapitulationManual");
            if (cashManual != null) {
                convertLongToDecimal(cashManual, "amount");
            }

            RealmObjectSchema cashModel = schema.d("CashRecapitulationModel");
            if (cashModel != null) {
                convertLongToDecimal(cashModel, "amount");
            }

            RealmObjectSchema cashPayment = schema.d("CashRecapitulationPayment");
            if (cashPayment != null) {
                convertLongToDecimal(cashPayment, "amount");
            }

            RealmObjectSchema customer = schema.d("CustomerModel");
            if (customer != null) {
                // creditLimit and outstandingAmount were passed to m in step 13 and now go through
                // the Decimal128 helper.
                convertLongToDecimal(customer, "creditLimit");
                convertLongToDecimal(customer, "outstandingAmount");
            }

            RealmObjectSchema channel = schema.d("ItemChannelModel");
            if (channel != null) {
                convertLongToDecimal(channel, "price");
            }

            RealmObjectSchema item = schema.d("ItemModel");
            if (item != null) {
                convertLongToDecimal(item, "price");
                convertLongToDecimal(item, "minPrice");
                convertLongToDecimal(item, "maxPrice");
            }

            RealmObjectSchema recipe = schema.d("ItemRecipesModel");
            if (recipe != null) {
                convertLongToDecimal(recipe, "quantity");
            }

            RealmObjectSchema loyaltyDetail = schema.d("LoyaltyProgramDetailModel");
            if (loyaltyDetail != null) {
                convertLongToDecimal(loyaltyDetail, "amount");
            }

            RealmObjectSchema loyalty = schema.d("LoyaltyProgramModel");
            if (loyalty != null) {
                convertLongToDecimal(loyalty, "amount");
            }

            RealmObjectSchema outlet = schema.d("OutletModel");
            if (outlet != null) {
                // The ratio and discount-value fields go through convertToDecimal, which passes a
                // TaskDispatcher with 15; earlier blocks of this method give these names double or
                // Double types, while the other names in this step go through
                // convertLongToDecimal.
                convertToDecimal(outlet, "taxRatio");
                convertToDecimal(outlet, "serviceChargeRatio");
            }

            RealmObjectSchema payment = schema.d("PaymentTypeModel");
            if (payment != null) {
                convertToDecimal(payment, "discount");
            }

            RealmObjectSchema catalog = schema.d("PriceModel");
            if (catalog != null) {
                // minimalQuantity and price on PriceModel took primitive long in step 28.
                convertLongToDecimal(catalog, "minimalQuantity");
                convertLongToDecimal(catalog, "price");
            }

            RealmObjectSchema buyGet = schema.d("PromotionBuyGetModel");
            if (buyGet != null) {
                // sourceQuantity and destinationQuantity took primitive long in step 21.
                convertLongToDecimal(buyGet, "sourceQuantity");
                convertLongToDecimal(buyGet, "destinationQuantity");
            }

            RealmObjectSchema amount = schema.d("PromotionDiscountAmountModel");
            if (amount != null) {
                convertLongToDecimal(amount, "amount");
                convertLongToDecimal(amount, "value");
                convertLongToDecimal(amount, "maximumDiscount");
            }

            RealmObjectSchema quant = schema.d("PromotionDiscountQuantityModel");
            if (quant != null) {
                convertLongToDecimal(quant, "quantity");
                convertLongToDecimal(quant, "value");
                convertLongToDecimal(quant, "maximumDiscount");
            }

            RealmObjectSchema quant2 = schema.d("PromotionDiscountTransactionQuantityModel");
            if (quant2 != null) {
                convertLongToDecimal(quant2, "quantity");
                convertLongToDecimal(quant2, "value");
                convertLongToDecimal(quant2, "maximumDiscount");
            }

            RealmObjectSchema fixed = schema.d("PromotionFixedPriceModel");
            if (fixed != null) {
                convertLongToDecimal(fixed, "quantity");
                convertLongToDecimal(fixed, "value");
            }

            RealmObjectSchema promotion = schema.d("PromotionModel");
            if (promotion != null) {
                convertLongToDecimal(promotion, "minimumAmount");
            }

            RealmObjectSchema coupon = schema.d("OrderCouponModel");
            if (coupon != null) {
                convertLongToDecimal(coupon, "amount");
                convertLongToDecimal(coupon, "finalAmount");
                convertLongToDecimal(coupon, "minimumAmount");
                convertLongToDecimal(coupon, "maximumDiscount");
            }

            RealmObjectSchema detail = schema.d("OrderDetailModel");
            if (detail != null) {
                // Eight OrderDetailModel fields are converted; discountValue, given double in step
                // 21, takes convertToDecimal and the rest take convertLongToDecimal.
                convertLongToDecimal(detail, "quantity");
                convertLongToDecimal(detail, "price");
                convertLongToDecimal(detail, "normalPrice");
                convertToDecimal(detail, "discountValue");
                convertLongToDecimal(detail, "discountAmount");
                convertLongToDecimal(detail, "maximumDiscount");
                convertLongToDecimal(detail, "amount");
                convertLongToDecimal(detail, "quantityCancelled");
            }

            RealmObjectSchema detailTracking = schema.d("OrderDetailTrackingModel");
            if (detailTracking != null) {
                convertLongToDecimal(detailTracking, "kitchenProcessedQuantity");
            }

            RealmObjectSchema order = schema.d("OrderModel");
            if (order != null) {
                convertLongToDecimal(order, "taxableAmount");
                convertLongToDecimal(order, "subTotalRaw");
                // Among the twelve OrderModel conversions, discountValue, serviceChargeRatio and
                // taxRatio take convertToDecimal.
                convertToDecimal(order, "discountValue");
                convertLongToDecimal(order, "discountAmount");
                convertLongToDecimal(order, "maximumDiscount");
                convertToDecimal(order, "serviceChargeRatio");
                convertLongToDecimal(order, "serviceChargeAmount");
                convertToDecimal(order, "taxRatio");
                convertLongToDecimal(order, "taxAmount");
                convertLongToDecimal(order, "rounding");
                convertLongToDecimal(order, "subTotalFinal");
                convertLongToDecimal(order, "pointRedeemedAmount");
            }

            RealmObjectSchema orderPayment = schema.d("OrderPaymentModel");
            if (orderPayment != null) {
                convertLongToDecimal(orderPayment, "amount");
                convertLongToDecimal(orderPayment, "orderAmount");
            }

            // OrderGrabMartModel and OrderGoFoodModel are built with b after the conversions and
            // passed to OrderModel under grabMart and goFood.
            RealmObjectSchema grab = schema.b("OrderGrabMartModel")
                    .a("number", String.class)
                    .a("shortNumber", String.class)
                    .a("status", String.class)
                    .a("type", String.class);

            RealmObjectSchema food = schema.b("OrderGoFoodModel")
                    .a("number", String.class)
                    .a("pin", String.class)
                    .a("status", String.class)
                    .a("type", String.class);

            // OrderModel is looked up a second time into order2 within the same step, after the
            // conversions on the first lookup.
            RealmObjectSchema order2 = schema.d("OrderModel");
            if (order2 != null) {
                order2.d("grabMart", grab)
                        .d("goFood", food);
            }

            oldVersion++;
        }

        // STEP 44
        if (oldVersion == 43) {
            RealmObjectSchema outlet = schema.d("OutletModel");
            if (outlet != null) {
                // disableTransactionHistory is the one field of step 44.
                outlet.a("disableTransactionHistory", boolean.class);
            }

            oldVersion++;
        }

        // STEP 45
        if (oldVersion == 44) {
            RealmObjectSchema printer = schema.d("PrinterModel");
            if (printer != null) {
                // hasAutoCutter is the one field of step 45.
                printer.a("hasAutoCutter", boolean.class);
            }

            oldVersion++;
        }

        // STEP 46
        if (oldVersion == 45) {
            RealmObjectSchema outlet = schema.d("OutletModel");
            if (outlet != null) {
                // disableSavedTransaction is the one field of step 46.
                outlet.a("disableSavedTransaction", boolean.class);
            }

            oldVersion++;
        }

        // STEP 47
        if (oldVersion == 46) {
            RealmObjectSchema cashAuto = schema.d("CashRecapitulationAuto");
            if (cashAuto != null) {
                // The four new amounts are given Decimal128.class directly, since step 43 ran
                // convertLongToDecimal on this class's amounts.
                cashAuto.a("beforeTaxPointRedeem", Decimal128.class)
                        .a("beforeTaxCoupon", Decimal128.class)
                        .a("afterTaxPointRedeem", Decimal128.class)
                        .a("afterTaxCoupon", Decimal128.class);
            }

            oldVersion++;
        }

        // STEP 48
        if (oldVersion == 47) {
            RealmObjectSchema outlet = schema.d("OutletModel");
            if (outlet != null) {
                // customKitchenCaption is the one field of step 48.
                outlet.a("customKitchenCaption", String.class);
            }

            oldVersion++;
        }

        // STEP 49
        if (oldVersion == 48) {
            RealmObjectSchema printerModelSchema = schema.d("PrinterModel");
            if (printerModelSchema != null) {
                // headerSpacing and footerSpacing take int, and footerSpacingDefaults is passed
                // after both.
                printerModelSchema.a("headerSpacing", int.class)
                        .a("footerSpacing", int.class);
                printerModelSchema.n(MigrationCallbacks.footerSpacingDefaults);
            }

            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // Three more boolean receipt and refund flags on OutletModel.
                outletSchema.a("showStaffInfoOnReceipt", boolean.class)
                        .a("disableDifferenceRefundMethodReminder", boolean.class)
                        .a("showItemQuantityOnReceipt", boolean.class);
            }

            // The refund link on OrderPaymentModel is set only when both OrderPaymentTypeModel and
            // OrderPaymentModel come back non-null.
            RealmObjectSchema paymentTypeSchema = schema.d("OrderPaymentTypeModel");
            if (paymentTypeSchema != null) {
                RealmObjectSchema paymentSchema2 = schema.d("OrderPaymentModel");
                if (paymentSchema2 != null) {
                    paymentSchema2.d("refund", paymentTypeSchema);
                }
            }

            RealmObjectSchema paymentSchema = schema.d("CashRecapitulationPayment");
            if (paymentSchema != null) {
                // received, returned and total take Decimal128 before STEP_23 is passed, and
                // amount, converted in step 43, goes to j only after the callback.
                paymentSchema.a("received", Decimal128.class)
                        .a("returned", Decimal128.class)
                        .a("total", Decimal128.class);

                paymentSchema.n(RealmMigrationStep.STEP_23);
                paymentSchema.j("amount");
            }

            oldVersion++;
        }

        // STEP 50
        if (oldVersion == 49) {
            RealmObjectSchema paymentSchema = schema.d("CashRecapitulationPayment");
            if (paymentSchema != null) {
                // Step 50 passes only MigrationCallbacks.totalDefaults to
                // CashRecapitulationPayment, the class whose total field step 49 added.
                paymentSchema.n(MigrationCallbacks.totalDefaults);
            }

            oldVersion++;
        }

        // STEP 51
        if (oldVersion == 50) {
            RealmObjectSchema outletSchema = schema.d("OutletModel");
            if (outletSchema != null) {
                // This last block does not raise the counter because no test follows it; a step
                // added after it would need the counter raised to 51 here to be reached.
                outletSchema.a("onlyMemberCanPayLater", boolean.class);
            }
        }
    }
}
