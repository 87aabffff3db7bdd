/*
 * Maps the ItemModel table onto the AccountRecord model type: a static schema description, a cache
 * of column keys, and a proxy whose accessors read and write the underlying row instead of Java
 * fields. A proxy takes its realm, row and column keys from BaseRealm.objectContext, which
 * copyOrUpdate sets just before constructing one and clears right after. Each column getter first
 * checks that the realm is still valid, and each setter branches on whether the proxy is still
 * under construction. copyOrUpdate turns an AccountRecord graph into managed rows, recursing into
 * linked objects and lists through the other proxies. createDetachedCopy walks a managed graph
 * back into plain AccountRecord objects, and both carry a cache keyed by source object so shared
 * or cyclic references are not copied endlessly.
 */
package io.realm;

import app.model.AccountRecord;
import app.model.AmountRecord;
import app.model.ProductGroup;
import app.model.PromotionRule;
import app.model.Tag;
import app.model.TagEntry;
import app.model.ValueEntry;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import ma.ColumnInfo;
import ma.RealmObjectProxy;
import ma.Row;

import org.bson.types.Decimal128;

/**
 * Extends AccountRecord so callers keep using AccountRecord's accessors, while every override here
 * routes to the row held in proxyState; the list fields and parentBacklinks hold wrappers built on
 * first access and reused afterwards.
 */
public final class ItemModelRealmProxy extends AccountRecord implements RealmObjectProxy {
	/**
	 * Describes the ItemModel table for the schema machinery; being final and static, it is
	 * assigned once in the static block below.
	 */
	public static final OsObjectSchemaInfo SCHEMA_INFO;

	static {
		// The 23 and 2 passed here equal the number of column calls and backlink calls that
		// follow, so adding a column or backlink means changing the call list and these counts
		// together.
		OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("ItemModel", 23, 2);
		// id is the only column whose first flag is true, and its getter returns a nullable Long;
		// the columns whose second flag is true (version and the six booleans) are exactly the
		// ones read back as primitive long or boolean.
		schemaBuilder.c("id", RealmFieldType.INTEGER, true, false);
		schemaBuilder.c("name", RealmFieldType.STRING, false, false);
		schemaBuilder.c("description", RealmFieldType.STRING, false, false);
		schemaBuilder.c("code", RealmFieldType.STRING, false, false);
		schemaBuilder.c("price", RealmFieldType.DECIMAL128, false, false);
		schemaBuilder.c("minPrice", RealmFieldType.DECIMAL128, false, false);
		schemaBuilder.c("maxPrice", RealmFieldType.DECIMAL128, false, false);
		schemaBuilder.c("uom", RealmFieldType.STRING, false, false);
		schemaBuilder.c("image", RealmFieldType.BINARY, false, false);
		schemaBuilder.c("version", RealmFieldType.INTEGER, false, true);
		schemaBuilder.c("serialized", RealmFieldType.BOOLEAN, false, true);
		schemaBuilder.c("customPrice", RealmFieldType.BOOLEAN, false, true);
		schemaBuilder.c("forbidMinusStock", RealmFieldType.BOOLEAN, false, true);
		schemaBuilder.c("excludeTax", RealmFieldType.BOOLEAN, false, true);
		schemaBuilder.c("favorite", RealmFieldType.BOOLEAN, false, true);
		schemaBuilder.c("changed", RealmFieldType.BOOLEAN, false, true);
		// parent targets the same ItemModel table, so items can point at other items; the children
		// backlink named below uses this column as its source field.
		schemaBuilder.b("parent", RealmFieldType.OBJECT, "ItemModel");
		schemaBuilder.b("category", RealmFieldType.OBJECT, "CategoryModel");
		// The five LIST columns name their element tables; the matching setters turn unmanaged
		// elements into managed ones before linking them.
		schemaBuilder.b("modifiers", RealmFieldType.LIST, "ItemOptionalModel");
		schemaBuilder.b("components", RealmFieldType.LIST, "ItemRecipesModel");
		schemaBuilder.b("attributes", RealmFieldType.LIST, "ItemAttributeModel");
		schemaBuilder.b("promotions", RealmFieldType.LIST, "PromotionModel");
		schemaBuilder.b("channels", RealmFieldType.LIST, "ItemChannelModel");
		// These two entries carry the same table and field names that ItemModelColumnInfo passes
		// to addBacklinkDetails, and they add no column or index field.
		schemaBuilder.a("children", "ItemModel", "parent");
		schemaBuilder.a("orders", "OrderDetailItemModel", "item");
		// SCHEMA_INFO gets its value here and nowhere else.
		SCHEMA_INFO = schemaBuilder.build();
	}

	/**
	 * Caches the key of every ItemModel column so accessors index the row by a long instead of
	 * resolving a name on each call; a proxy reads its instance from the object context.
	 */
	public static final class ItemModelColumnInfo extends ColumnInfo {
		/**
		 * Each of these fields holds the key that addColumnDetails returned for the column of the
		 * same name; the accessors never compute keys themselves.
		 */
		public long idIndex;
		public long nameIndex;
		public long descriptionIndex;
		public long codeIndex;
		public long priceIndex;
		public long minPriceIndex;
		public long maxPriceIndex;
		public long uomIndex;
		public long imageIndex;
		public long versionIndex;
		public long serializedIndex;
		public long customPriceIndex;
		public long forbidMinusStockIndex;
		public long excludeTaxIndex;
		public long favoriteIndex;
		public long changedIndex;
		public long parentIndex;
		public long categoryIndex;
		public long modifiersIndex;
		public long componentsIndex;
		public long attributesIndex;
		public long promotionsIndex;
		public long channelsIndex;
		/**
		 * Resolves every column of the ItemModel object schema in the given OsSchemaInfo and
		 * stores its key in the matching field.
		 */
		public ItemModelColumnInfo(OsSchemaInfo schemaInfo) {
			// 23 equals the number of key fields declared above; keep the two in step when a
			// column is added or removed.
			super(23, true);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemModel");
			this.idIndex =addColumnDetails("id", "id", objectSchemaInfo);
			this.nameIndex =addColumnDetails("name", "name", objectSchemaInfo);
			this.descriptionIndex =addColumnDetails("description", "description", objectSchemaInfo);
			this.codeIndex =addColumnDetails("code", "code", objectSchemaInfo);
			this.priceIndex =addColumnDetails("price", "price", objectSchemaInfo);
			this.minPriceIndex =addColumnDetails("minPrice", "minPrice", objectSchemaInfo);
			this.maxPriceIndex =addColumnDetails("maxPrice", "maxPrice", objectSchemaInfo);
			this.uomIndex =addColumnDetails("uom", "uom", objectSchemaInfo);
			this.imageIndex =addColumnDetails("image", "image", objectSchemaInfo);
			this.versionIndex =addColumnDetails("version", "version", objectSchemaInfo);
			this.serializedIndex =addColumnDetails("serialized", "serialized", objectSchemaInfo);
			this.customPriceIndex =addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
			this.forbidMinusStockIndex =addColumnDetails("forbidMinusStock", "forbidMinusStock", objectSchemaInfo);
			this.excludeTaxIndex =addColumnDetails("excludeTax", "excludeTax", objectSchemaInfo);
			this.favoriteIndex =addColumnDetails("favorite", "favorite", objectSchemaInfo);
			this.changedIndex =addColumnDetails("changed", "changed", objectSchemaInfo);
			this.parentIndex =addColumnDetails("parent", "parent", objectSchemaInfo);
			this.categoryIndex =addColumnDetails("category", "category", objectSchemaInfo);
			this.modifiersIndex =addColumnDetails("modifiers", "modifiers", objectSchemaInfo);
			this.componentsIndex =addColumnDetails("components", "components", objectSchemaInfo);
			this.attributesIndex =addColumnDetails("attributes", "attributes", objectSchemaInfo);
			this.promotionsIndex =addColumnDetails("promotions", "promotions", objectSchemaInfo);
			this.channelsIndex =addColumnDetails("channels", "channels", objectSchemaInfo);
			// Registers children, made of ItemModel rows whose parent column points at this row,
			// and orders, made of OrderDetailItemModel rows linked through their item column;
			// neither gets an index field because no accessor here reads them by key.
			addBacklinkDetails(schemaInfo, "children", "ItemModel", "parent");
			addBacklinkDetails(schemaInfo, "orders", "OrderDetailItemModel", "item");
		}
		/**
		 * Overwrites every key in dst with the key in src. Both arguments must be
		 * ItemModelColumnInfo or the casts throw ClassCastException, and a field left out of this
		 * list would keep its old key in dst.
		 */
		@Override
		public final void copy(ColumnInfo src, ColumnInfo dst) {
			final ItemModelColumnInfo srcInfo = (ItemModelColumnInfo) src;
			final ItemModelColumnInfo dstInfo = (ItemModelColumnInfo) dst;
			dstInfo.idIndex = srcInfo.idIndex;
			dstInfo.nameIndex = srcInfo.nameIndex;
			dstInfo.descriptionIndex = srcInfo.descriptionIndex;
			dstInfo.codeIndex = srcInfo.codeIndex;
			dstInfo.priceIndex = srcInfo.priceIndex;
			dstInfo.minPriceIndex = srcInfo.minPriceIndex;
			dstInfo.maxPriceIndex = srcInfo.maxPriceIndex;
			dstInfo.uomIndex = srcInfo.uomIndex;
			dstInfo.imageIndex = srcInfo.imageIndex;
			dstInfo.versionIndex = srcInfo.versionIndex;
			dstInfo.serializedIndex = srcInfo.serializedIndex;
			dstInfo.customPriceIndex = srcInfo.customPriceIndex;
			dstInfo.forbidMinusStockIndex = srcInfo.forbidMinusStockIndex;
			dstInfo.excludeTaxIndex = srcInfo.excludeTaxIndex;
			dstInfo.favoriteIndex = srcInfo.favoriteIndex;
			dstInfo.changedIndex = srcInfo.changedIndex;
			dstInfo.parentIndex = srcInfo.parentIndex;
			dstInfo.categoryIndex = srcInfo.categoryIndex;
			dstInfo.modifiersIndex = srcInfo.modifiersIndex;
			dstInfo.componentsIndex = srcInfo.componentsIndex;
			dstInfo.attributesIndex = srcInfo.attributesIndex;
			dstInfo.promotionsIndex = srcInfo.promotionsIndex;
			dstInfo.channelsIndex = srcInfo.channelsIndex;
		}
	}

	/**
	 * Column keys used by every accessor; assigned only in realm$injectObjectContext, from the
	 * object context.
	 */
	public ItemModelColumnInfo columnInfo;
	/**
	 * Holds the realm, the row and the construction flags that drive the setter branches; null
	 * until realm$injectObjectContext runs, and every accessor dereferences it.
	 */
	public ProxyState<AccountRecord> proxyState;
	/**
	 * Live wrappers over the row's list columns, created by the list getters on first access and
	 * returned unchanged afterwards; the fields from here to channelsList follow the same rule.
	 */
	public RealmList<TagEntry> modifiersList;
	public RealmList<ValueEntry> componentsList;
	public RealmList<Tag> attributesList;
	public RealmList<PromotionRule> promotionsList;
	public RealmList<AmountRecord> channelsList;
	/**
	 * Created by resolveOwners on its first call and reused after that.
	 */
	public RealmResults<AccountRecord> parentBacklinks;

	/**
	 * proxyState is dereferenced here, so it must already be non-null when this body runs;
	 * realm$injectObjectContext is the only member in this class that assigns it.
	 */
	public ItemModelRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * The early return makes a second call a no-op, so an already injected state is never replaced
	 * by a later context.
	 */
	@Override
	public final void realm$injectObjectContext() {
		if (proxyState != null) {
			return;
		}
		// The context is only read here; in copyOrUpdate the caller that set it is also the one
		// that clears it.
		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		this.columnInfo = (ItemModelColumnInfo) context.columnInfo;
		// A fresh ProxyState per proxy, filled field by field from the context so the setters
		// later see the same acceptDefaultValue and excludeFields the context carried.
		this.proxyState = new ProxyState<AccountRecord>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	/**
	 * Reads the primary-key column id. A null cell yields null rather than 0, and copyOrUpdate
	 * relies on that null to choose findFirstNull over findFirstLong.
	 */
	@Override
	public final Long getLongValue() {
		proxyState.realm.checkIfValid();
		long colIndex = columnInfo.idIndex;
		Row row=proxyState.row;
		return row.isNull(colIndex) ? null:row.getLong(colIndex);
	}

	/**
	 * Never writes the id column: during construction it returns without doing anything, and
	 * afterwards it throws what a_2.f returns for the realm and the message below.
	 */
	@Override
	public final void setLongValue(Long value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (!(state.underConstruction)) {
			throw android.support.v4.media.a_2.f(state.realm, "Primary key field 'id' cannot be changed after object was created.");
		}
	}

	/**
	 * Reads the name column; setStringC is the method that writes it.
	 */
	@Override
	public final String getStringD() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getString(columnInfo.nameIndex);
	}

	@Override
	public final void setStringC(String value) {
		ProxyState<AccountRecord> state=this.proxyState;
		// A proxy still under construction that does not accept default values ignores the write
		// entirely.
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.nameIndex);
				return;
			}
			row.setString(columnInfo.nameIndex, value);
			return;
		}
		// Reached only during construction with acceptDefaultValue true; this path does no
		// checkIfValid before writing.
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
			return;
		}
		row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads description; setLabel is its writer.
	 */
	@Override
	public final String getTitle() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getString(columnInfo.descriptionIndex);
	}

	/**
	 * The same three-way branching as setStringC, applied to the description column.
	 */
	@Override
	public final void setLabel(String value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.descriptionIndex);
				return;
			}
			row.setString(columnInfo.descriptionIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.descriptionIndex, row.getObjectKey());
			return;
		}
		row.getTable().J(columnInfo.descriptionIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads code; setNameZ writes it.
	 */
	@Override
	public final String getStringI() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getString(columnInfo.codeIndex);
	}

	/**
	 * Writes the code column with the construction and default-value branching described at
	 * setStringC.
	 */
	@Override
	public final void setNameZ(String value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.codeIndex);
				return;
			}
			row.setString(columnInfo.codeIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.codeIndex, row.getObjectKey());
			return;
		}
		row.getTable().J(columnInfo.codeIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads price as a Decimal128, returning null for an empty cell instead of calling
	 * getDecimal128 on it.
	 */
	@Override
	public final Decimal128 getDecimalU() {
		proxyState.realm.checkIfValid();
		long colIndex = columnInfo.priceIndex;
		Row row=proxyState.row;
		return row.isNull(colIndex) ? null:row.getDecimal128(colIndex);
	}

	/**
	 * Writes price. During construction a non-null value goes through F keyed by the object key;
	 * otherwise row.setDecimal128 is used, and null clears the cell on both paths.
	 */
	@Override
	public final void setDecimalAmount(Decimal128 value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.priceIndex);
				return;
			}
			row.setDecimal128(columnInfo.priceIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.priceIndex, row.getObjectKey());
			return;
		}
		row.getTable().F(columnInfo.priceIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads minPrice, null when the cell is null.
	 */
	@Override
	public final Decimal128 getDecimalC() {
		proxyState.realm.checkIfValid();
		long colIndex = columnInfo.minPriceIndex;
		Row row=proxyState.row;
		return row.isNull(colIndex) ? null:row.getDecimal128(colIndex);
	}

	/**
	 * Writes minPrice with the same branching as setDecimalAmount.
	 */
	@Override
	public final void setDecimalLimit(Decimal128 value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.minPriceIndex);
				return;
			}
			row.setDecimal128(columnInfo.minPriceIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.minPriceIndex, row.getObjectKey());
			return;
		}
		row.getTable().F(columnInfo.minPriceIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads maxPrice, null when the cell is null.
	 */
	@Override
	public final Decimal128 getDecimalZ() {
		proxyState.realm.checkIfValid();
		long colIndex = columnInfo.maxPriceIndex;
		Row row=proxyState.row;
		return row.isNull(colIndex) ? null:row.getDecimal128(colIndex);
	}

	/**
	 * Writes maxPrice with the same construction handling as the other decimal setters.
	 */
	@Override
	public final void setDecimalRate(Decimal128 value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.maxPriceIndex);
				return;
			}
			row.setDecimal128(columnInfo.maxPriceIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.maxPriceIndex, row.getObjectKey());
			return;
		}
		row.getTable().F(columnInfo.maxPriceIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads uom; setStringK writes it.
	 */
	@Override
	public final String getStringX() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getString(columnInfo.uomIndex);
	}

	/**
	 * Writes uom; null clears the cell in both the construction branch and the normal branch.
	 */
	@Override
	public final void setStringK(String value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.uomIndex);
				return;
			}
			row.setString(columnInfo.uomIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.uomIndex, row.getObjectKey());
			return;
		}
		row.getTable().J(columnInfo.uomIndex, row.getObjectKey(), value);
	}

	/**
	 * Returns the image column as a byte array taken from the row.
	 */
	@Override
	public final byte[] getBinary() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBinaryByteArray(columnInfo.imageIndex);
	}

	@Override
	public final void setBinaryData(byte[] value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			if (value == null) {
				row.setNull(columnInfo.imageIndex);
				return;
			}
			row.setBinaryByteArray(columnInfo.imageIndex, value);
			return;
		}
		Row row=state.row;
		if (value == null) {
			row.getTable().I(columnInfo.imageIndex, row.getObjectKey());
			return;
		}
		row.getTable().C(columnInfo.imageIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads version as a primitive long; unlike id there is no null check, so the caller always
	 * gets a number.
	 */
	@Override
	public final long getLong() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getLong(columnInfo.versionIndex);
	}

	/**
	 * The value is primitive, so there is no null branch: construction writes go through H and all
	 * other writes through row.setLong.
	 */
	@Override
	public final void setLong(long value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setLong(columnInfo.versionIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().H(columnInfo.versionIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads serialized; setFlagI is its writer.
	 */
	@Override
	public final boolean isFlagP() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBoolean(columnInfo.serializedIndex);
	}

	/**
	 * Writes serialized. The boolean setters all share this shape, using D during construction and
	 * row.setBoolean otherwise, with no null case.
	 */
	@Override
	public final void setFlagI(boolean value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setBoolean(columnInfo.serializedIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().D(columnInfo.serializedIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads customPrice; setFlagO writes it.
	 */
	@Override
	public final boolean isFlagR() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBoolean(columnInfo.customPriceIndex);
	}

	/**
	 * Writes customPrice with the boolean-setter branching.
	 */
	@Override
	public final void setFlagO(boolean value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setBoolean(columnInfo.customPriceIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().D(columnInfo.customPriceIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads the forbidMinusStock column; setFlagA writes it.
	 */
	@Override
	public final boolean isEnabled() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBoolean(columnInfo.forbidMinusStockIndex);
	}

	/**
	 * Writes forbidMinusStock with the boolean-setter branching.
	 */
	@Override
	public final void setFlagA(boolean value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setBoolean(columnInfo.forbidMinusStockIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().D(columnInfo.forbidMinusStockIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads excludeTax; setFlagU writes it.
	 */
	@Override
	public final boolean isFlagM() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBoolean(columnInfo.excludeTaxIndex);
	}

	/**
	 * Writes excludeTax with the boolean-setter branching.
	 */
	@Override
	public final void setFlagU(boolean value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setBoolean(columnInfo.excludeTaxIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().D(columnInfo.excludeTaxIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads favorite; setEnabledC writes it.
	 */
	@Override
	public final boolean isFlagP4() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBoolean(columnInfo.favoriteIndex);
	}

	/**
	 * Writes the favorite column with the boolean-setter branching.
	 */
	@Override
	public final void setEnabledC(boolean value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setBoolean(columnInfo.favoriteIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().D(columnInfo.favoriteIndex, row.getObjectKey(), value);
	}

	/**
	 * Reads changed; setFlagX writes it.
	 */
	@Override
	public final boolean isFlagS() {
		proxyState.realm.checkIfValid();
		return this.proxyState.row.getBoolean(columnInfo.changedIndex);
	}

	/**
	 * Writes changed with the boolean-setter branching.
	 */
	@Override
	public final void setFlagX(boolean value) {
		ProxyState<AccountRecord> state=this.proxyState;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue)) { return; }
		}
		else {
			proxyState.realm.checkIfValid();
			Row row=proxyState.row;
			row.setBoolean(columnInfo.changedIndex, value);
			return;
		}
		Row row=state.row;
		row.getTable().D(columnInfo.changedIndex, row.getObjectKey(), value);
	}

	/**
	 * Follows the parent link. An empty link gives null; otherwise the key from getLink is
	 * resolved into an AccountRecord through realm.n.
	 */
	@Override
	public final AccountRecord getEmbeddedLink() {
		proxyState.realm.checkIfValid();
		long colIndex = columnInfo.parentIndex;
		Row row=proxyState.row;
		if (row.isNullLink(colIndex)) {
			return null;
		}
		ProxyState<AccountRecord> state=proxyState;
		return (AccountRecord) state.realm.n(AccountRecord.class, state.row.getLink(columnInfo.parentIndex), Collections.emptyList());
	}

	/**
	 * Sets parent. During construction it honours acceptDefaultValue and the parent entry in
	 * excludeFields, makes an unmanaged value managed first, then links by the target's object
	 * key. Outside construction it checks the realm and calls setLink. On both paths
	 * checkValidObject runs before the key is read from the value's proxy state.
	 */
	@Override
	public final void setEmbeddedLink(AccountRecord value) {
		ProxyState<AccountRecord> state=this.proxyState;
		BaseRealm realm=state.realm;
		Realm realmRef=(Realm) realm;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("parent")) { return; }
			// An unmanaged value has no row yet, so it is replaced by the managed object that
			// copyToRealmOrUpdate returns before its key can be taken.
			if (value != null && !(value instanceof RealmObjectProxy)) {
				value = realmRef.copyToRealmOrUpdate(value);
			}
			state=proxyState;
			Row row=state.row;
			if (value == null) {
				row.nullifyLink(columnInfo.parentIndex);
				return;
			}
			// The cast to RealmObjectProxy on the next line relies on value being a proxy, which
			// the copy above arranges for unmanaged input.
			state.checkValidObject(value);
			row.getTable().G(columnInfo.parentIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
		}
		else {
			realm.checkIfValid();
			if (value == null) {
				// Null unlinks parent rather than deleting the target row.
				proxyState.row.nullifyLink(columnInfo.parentIndex);
				return;
			}
			else {
				this.proxyState.checkValidObject(value);
				proxyState.row.setLink(columnInfo.parentIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
				return;
			}
		}
	}

	/**
	 * Follows the category link into a ProductGroup, giving null when the link is unset.
	 */
	@Override
	public final ProductGroup getEmbeddedObject() {
		proxyState.realm.checkIfValid();
		long colIndex = columnInfo.categoryIndex;
		Row row=proxyState.row;
		if (row.isNullLink(colIndex)) {
			return null;
		}
		ProxyState<AccountRecord> state=proxyState;
		return (ProductGroup) state.realm.n(ProductGroup.class, state.row.getLink(columnInfo.categoryIndex), Collections.emptyList());
	}

	/**
	 * The same flow as setEmbeddedLink, for the category column and the category entry of
	 * excludeFields.
	 */
	@Override
	public final void setEmbeddedObject(ProductGroup value) {
		ProxyState<AccountRecord> state=this.proxyState;
		BaseRealm realm=state.realm;
		Realm realmRef=(Realm) realm;
		if (state.underConstruction) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("category")) { return; }
			if (value != null && !(value instanceof RealmObjectProxy)) {
				value = realmRef.copyToRealmOrUpdate(value);
			}
			state=proxyState;
			Row row=state.row;
			if (value == null) {
				row.nullifyLink(columnInfo.categoryIndex);
				return;
			}
			state.checkValidObject(value);
			row.getTable().G(columnInfo.categoryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
		}
		else {
			realm.checkIfValid();
			if (value == null) {
				proxyState.row.nullifyLink(columnInfo.categoryIndex);
				return;
			}
			else {
				this.proxyState.checkValidObject(value);
				proxyState.row.setLink(columnInfo.categoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
				return;
			}
		}
	}

	/**
	 * The first call wraps the row's OsList for modifiers in a RealmList of TagEntry and stores it
	 * in modifiersList, so later calls return that same live instance.
	 */
	@Override
	public final RealmList<TagEntry> getListZ() {
		proxyState.realm.checkIfValid();
		RealmList<TagEntry> list1=modifiersList;
		if (list1 != null) { return list1; }
		long i=columnInfo.modifiersIndex;
		Class clazz=TagEntry.class;
		OsList linklist=proxyState.row.getModelList(i);
		RealmList<TagEntry> rlst=new RealmList<TagEntry>(clazz, linklist, proxyState.realm);
		this.modifiersList=rlst;
		return rlst;
	}

	/**
	 * Replaces the modifiers list. During construction, unless skipped by acceptDefaultValue or
	 * excludeFields, an unmanaged list is rebuilt with each unmanaged element passed through
	 * copyToRealmOrUpdate; null elements and existing proxies are kept as they are.
	 */
	@Override
	public final void setListQ(RealmList<TagEntry> value) {
		ProxyState<AccountRecord> state=this.proxyState;
		boolean bool=(state.underConstruction);
		if (bool) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("modifiers")) { return; }
			if (value != null && !value.isManaged()) {
				Realm realm=(Realm) proxyState.realm;
				RealmList<TagEntry> lst=new RealmList<TagEntry>();
				for (TagEntry tagEntry:value) {
					if (tagEntry != null && !(tagEntry instanceof RealmObjectProxy)) {
						tagEntry = realm.copyToRealmOrUpdate(tagEntry);
					}
					lst.add(tagEntry);
				}
				value = lst;
			}
		}
		// This check runs on both branches, so a construction-time write still validates the
		// realm.
		proxyState.realm.checkIfValid();
		OsList linklist=proxyState.row.getModelList(columnInfo.modifiersIndex);
		int i=0;
		// When the new list has as many entries as the stored one, entries are placed index by
		// index without clearing. The loop advances only by the index a_2.c returns, so that value
		// must grow on each pass for the loop to end.
		if (value != null && value.size() == linklist.size()) {
			i=0;
			for (int size=value.size();i < size;) {
				TagEntry item=value.get(i);
				proxyState.checkValidObject(item);
				i = android.support.v4.media.a_2.c(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, i, 1);
			}
			return;
		}
		// A size mismatch or a null value takes this path. For example, a stored list of 3 and a
		// new list of 2 clears all 3 and then walks the 2 items through a_2.b; a null value leaves
		// the list empty.
		linklist.removeAll();
		if (value == null) { return; }
		int size=value.size();
		while (i < size) {
			TagEntry item=value.get(i);
			proxyState.checkValidObject(item);
			i = android.support.v4.media.a_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, 1);
		}
	}

	/**
	 * The components list, built and cached in componentsList the same way as getListZ.
	 */
	@Override
	public final RealmList<ValueEntry> getLinkList() {
		proxyState.realm.checkIfValid();
		RealmList<ValueEntry> list1=componentsList;
		if (list1 != null) { return list1; }
		long i=columnInfo.componentsIndex;
		Class clazz=ValueEntry.class;
		OsList linklist=proxyState.row.getModelList(i);
		RealmList<ValueEntry> rlst=new RealmList<ValueEntry>(clazz, linklist, proxyState.realm);
		this.componentsList=rlst;
		return rlst;
	}

	/**
	 * Replaces components with the same steps as setListQ, except that unmanaged elements go
	 * through copyToRealm rather than copyToRealmOrUpdate.
	 */
	@Override
	public final void setLinkList(RealmList<ValueEntry> value) {
		ProxyState<AccountRecord> state=this.proxyState;
		boolean bool=(state.underConstruction);
		if (bool) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("components")) { return; }
			if (value != null && !value.isManaged()) {
				Realm realm=(Realm) proxyState.realm;
				RealmList<ValueEntry> lst=new RealmList<ValueEntry>();
				for (ValueEntry entry:value) {
					if (entry != null && !(entry instanceof RealmObjectProxy)) {
						entry = realm.copyToRealm(entry);
					}
					lst.add(entry);
				}
				value = lst;
			}
		}
		proxyState.realm.checkIfValid();
		OsList linklist=proxyState.row.getModelList(columnInfo.componentsIndex);
		int i=0;
		// A null value fails this test and falls through to removeAll below.
		if (value != null && value.size() == linklist.size()) {
			i=0;
			for (int size=value.size();i < size;) {
				ValueEntry item=value.get(i);
				proxyState.checkValidObject(item);
				i = android.support.v4.media.a_2.c(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, i, 1);
			}
			return;
		}
		linklist.removeAll();
		if (value == null) { return; }
		int size=value.size();
		while (i < size) {
			ValueEntry item=value.get(i);
			proxyState.checkValidObject(item);
			i = android.support.v4.media.a_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, 1);
		}
	}

	/**
	 * The attributes list, wrapped on first access and cached in attributesList.
	 */
	@Override
	public final RealmList<Tag> getListI() {
		proxyState.realm.checkIfValid();
		RealmList<Tag> list1=attributesList;
		if (list1 != null) { return list1; }
		long i=columnInfo.attributesIndex;
		Class clazz=Tag.class;
		OsList linklist=proxyState.row.getModelList(i);
		RealmList<Tag> rlst=new RealmList<Tag>(clazz, linklist, proxyState.realm);
		this.attributesList=rlst;
		return rlst;
	}

	/**
	 * Replaces attributes. Unmanaged elements are copied with copyToRealm, and then the same
	 * equal-size or clear-and-refill paths run.
	 */
	@Override
	public final void setOptionalList(RealmList<Tag> value) {
		ProxyState<AccountRecord> state=this.proxyState;
		boolean bool=(state.underConstruction);
		if (bool) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("attributes")) { return; }
			if (value != null && !value.isManaged()) {
				Realm realm=(Realm) proxyState.realm;
				RealmList<Tag> lst=new RealmList<Tag>();
				for (Tag tag:value) {
					if (tag != null && !(tag instanceof RealmObjectProxy)) {
						tag = realm.copyToRealm(tag);
					}
					lst.add(tag);
				}
				value = lst;
			}
		}
		proxyState.realm.checkIfValid();
		OsList linklist=proxyState.row.getModelList(columnInfo.attributesIndex);
		int i=0;
		if (value != null && value.size() == linklist.size()) {
			i=0;
			for (int size=value.size();i < size;) {
				Tag item=value.get(i);
				proxyState.checkValidObject(item);
				i = android.support.v4.media.a_2.c(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, i, 1);
			}
			return;
		}
		linklist.removeAll();
		if (value == null) { return; }
		int size=value.size();
		while (i < size) {
			Tag item=value.get(i);
			proxyState.checkValidObject(item);
			i = android.support.v4.media.a_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, 1);
		}
	}

	/**
	 * The promotions list, cached in promotionsList after the first call.
	 */
	@Override
	public final RealmList<PromotionRule> getListN() {
		proxyState.realm.checkIfValid();
		RealmList<PromotionRule> list1=promotionsList;
		if (list1 != null) { return list1; }
		long i=columnInfo.promotionsIndex;
		Class clazz=PromotionRule.class;
		OsList linklist=proxyState.row.getModelList(i);
		RealmList<PromotionRule> rlst=new RealmList<PromotionRule>(clazz, linklist, proxyState.realm);
		this.promotionsList=rlst;
		return rlst;
	}

	/**
	 * Replaces promotions. As with modifiers, unmanaged elements go through copyToRealmOrUpdate.
	 */
	@Override
	public final void setListY(RealmList<PromotionRule> value) {
		ProxyState<AccountRecord> state=this.proxyState;
		boolean bool=(state.underConstruction);
		if (bool) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("promotions")) { return; }
			if (value != null && !value.isManaged()) {
				Realm realm=(Realm) proxyState.realm;
				RealmList<PromotionRule> lst=new RealmList<PromotionRule>();
				for (PromotionRule promotionRule:value) {
					if (promotionRule != null && !(promotionRule instanceof RealmObjectProxy)) {
						promotionRule = realm.copyToRealmOrUpdate(promotionRule);
					}
					lst.add(promotionRule);
				}
				value = lst;
			}
		}
		proxyState.realm.checkIfValid();
		OsList linklist=proxyState.row.getModelList(columnInfo.promotionsIndex);
		int i=0;
		if (value != null && value.size() == linklist.size()) {
			i=0;
			for (int size=value.size();i < size;) {
				PromotionRule item=value.get(i);
				proxyState.checkValidObject(item);
				i = android.support.v4.media.a_2.c(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, i, 1);
			}
			return;
		}
		linklist.removeAll();
		if (value == null) { return; }
		int size=value.size();
		while (i < size) {
			PromotionRule item=value.get(i);
			proxyState.checkValidObject(item);
			i = android.support.v4.media.a_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, 1);
		}
	}

	/**
	 * The channels list, cached in channelsList after the first call.
	 */
	@Override
	public final RealmList<AmountRecord> getListA() {
		proxyState.realm.checkIfValid();
		RealmList<AmountRecord> list1=channelsList;
		if (list1 != null) { return list1; }
		long i=columnInfo.channelsIndex;
		Class clazz=AmountRecord.class;
		OsList linklist=proxyState.row.getModelList(i);
		RealmList<AmountRecord> rlst=new RealmList<AmountRecord>(clazz, linklist, proxyState.realm);
		this.channelsList=rlst;
		return rlst;
	}

	/**
	 * Replaces channels. Unmanaged elements go through copyToRealm, as with components and
	 * attributes.
	 */
	@Override
	public final void setListN(RealmList<AmountRecord> value) {
		ProxyState<AccountRecord> state=this.proxyState;
		boolean bool=(state.underConstruction);
		if (bool) {
			if (!(state.acceptDefaultValue) || state.excludeFields.contains("channels")) { return; }
			if (value != null && !value.isManaged()) {
				Realm realm=(Realm) proxyState.realm;
				RealmList<AmountRecord> lst=new RealmList<AmountRecord>();
				for (AmountRecord amountRecord:value) {
					if (amountRecord != null && !(amountRecord instanceof RealmObjectProxy)) {
						amountRecord = realm.copyToRealm(amountRecord);
					}
					lst.add(amountRecord);
				}
				value = lst;
			}
		}
		proxyState.realm.checkIfValid();
		OsList linklist=proxyState.row.getModelList(columnInfo.channelsIndex);
		int i=0;
		if (value != null && value.size() == linklist.size()) {
			i=0;
			for (int size=value.size();i < size;) {
				AmountRecord item=value.get(i);
				proxyState.checkValidObject(item);
				i = android.support.v4.media.a_2.c(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, i, 1);
			}
			return;
		}
		linklist.removeAll();
		if (value == null) { return; }
		int size=value.size();
		while (i < size) {
			AmountRecord item=value.get(i);
			proxyState.checkValidObject(item);
			i = android.support.v4.media.a_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, linklist, i, 1);
		}
	}

	/**
	 * Returns the AccountRecord rows whose parent link points at this row. The results are built
	 * through createBacklinkResults on the first call and reused after that, and the row's
	 * attachment is checked before anything is built.
	 */
	@Override
	public final RealmResults<AccountRecord> resolveOwners() {
		BaseRealm realm=this.proxyState.realm;
		realm.checkIfValid();
		proxyState.row.checkIfAttached();
		if (parentBacklinks == null) {
			parentBacklinks=RealmResults.createBacklinkResults(realm, proxyState.row, AccountRecord.class, "parent");
		}
		return parentBacklinks;
	}

	/**
	 * Lets link and copy code reach another proxy's realm and row through the RealmObjectProxy
	 * interface.
	 */
	@Override
	public final ProxyState<?> realmGet$proxyState() {
		return this.proxyState;
	}

	/**
	 * Returns a managed AccountRecord for object in realm. A live proxy from another thread's
	 * realm is rejected, one already in this realm file (same canonical path) is returned as it
	 * is, and one already in cache is reused. With update true, an existing row with the same id
	 * is overwritten and its proxy returned; otherwise a new row is created from the scalar
	 * columns, cached, and then has its links and lists filled. Links and list elements are looked
	 * up in cache first and otherwise copied recursively with the same cache and flags.
	 */
	public static AccountRecord copyOrUpdate(Realm realm, ItemModelColumnInfo columnInfo, AccountRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Frozen proxies skip this shortcut and go through the copy below like unmanaged objects.
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy=(RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null) {
				BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		// cache maps source objects to their managed copies, so a hit means this object was
		// already handled earlier in the same recursive copy.
		RealmObjectProxy cachedProxy=cache.get(object);
		if (cachedProxy != null) {
			return (AccountRecord) cachedProxy;
		}
		ItemModelRealmProxy item;
		boolean updateExisting;
		if (update) {
			Table table = realm.getTable(AccountRecord.class);
			long columnIndex = columnInfo.idIndex;
			Number primaryKeyValue = object.getLongValue();
			long rowIndex;
			// A null id is looked up with findFirstNull and any other id with findFirstLong.
			// rowIndex -1 means no match: an id of 42 that is absent from the table gives -1 and
			// leads to the insert path.
			if (primaryKeyValue == null)
			{ rowIndex = table.findFirstNull(columnIndex); }
			else
			{ rowIndex = table.findFirstLong(columnIndex, (primaryKeyValue).longValue()); }
			if (rowIndex == -1) {
				item = null;
				updateExisting = false;
			} else {
				try {
					// The context must be set before the proxy is constructed and cleared in
					// finally, so a failure in between leaves no context behind for the next
					// proxy.
					context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
					item = new ItemModelRealmProxy();
					// Caching before the columns are rewritten lets a cyclic reference back to
					// object resolve to this proxy instead of recursing again.
					cache.put(object, item);
				} finally {
					context.clear();
				}
				updateExisting = update;
			}
		} else {
			// With update false no primary-key lookup happens, and the insert path below runs
			// unless the cache already holds object.
			updateExisting = update;
			item = null;
		}
		if (updateExisting) {
			// An object with this primary key already exists: overwrite its columns.
			Table table = realm.getTable(AccountRecord.class);
			// The builder collects every column value, including links and lists, and the flags
			// passed in are handed straight to it for the single write at
			// updateExistingTopLevelObject.
			OsObjectBuilder builder = new OsObjectBuilder(table, flags);
			builder.addInteger(columnInfo.idIndex, object.getLongValue());
			builder.addString(columnInfo.nameIndex, object.getStringD());
			builder.addString(columnInfo.descriptionIndex, object.getTitle());
			builder.addString(columnInfo.codeIndex, object.getStringI());
			builder.addDecimal128(columnInfo.priceIndex, object.getDecimalU());
			builder.addDecimal128(columnInfo.minPriceIndex, object.getDecimalC());
			builder.addDecimal128(columnInfo.maxPriceIndex, object.getDecimalZ());
			builder.addString(columnInfo.uomIndex, object.getStringX());
			builder.addByteArray(columnInfo.imageIndex, object.getBinary());
			builder.addInteger(columnInfo.versionIndex, object.getLong());
			builder.addBoolean(columnInfo.serializedIndex, object.isFlagP());
			builder.addBoolean(columnInfo.customPriceIndex, object.isFlagR());
			builder.addBoolean(columnInfo.forbidMinusStockIndex, object.isEnabled());
			builder.addBoolean(columnInfo.excludeTaxIndex, object.isFlagM());
			builder.addBoolean(columnInfo.favoriteIndex, object.isFlagP4());
			builder.addBoolean(columnInfo.changedIndex, object.isFlagS());
			// Each link is resolved before it is added: null clears the column, a cached copy is
			// reused, and otherwise the parent is copied recursively with update forced to true.
			AccountRecord parentObj = object.getEmbeddedLink();
			if (parentObj == null) {
				builder.addNull(columnInfo.parentIndex);
			}
			else {
				AccountRecord cachedparent = (AccountRecord) cache.get(parentObj);
				if (cachedparent != null) {
					builder.addObject(columnInfo.parentIndex, cachedparent);
				}
				else {
					// Passing the same cache means a parent chain that loops back reaches an
					// already cached proxy rather than recursing without end.
					builder.addObject(columnInfo.parentIndex, copyOrUpdate(realm, (ItemModelColumnInfo) realm.schema.getColumnInfo(AccountRecord.class), parentObj, true, cache, flags));
				}
			}
			ProductGroup categoryObj = object.getEmbeddedObject();
			if (categoryObj == null) {
				builder.addNull(columnInfo.categoryIndex);
			}
			else {
				ProductGroup cachedcategory = (ProductGroup) cache.get(categoryObj);
				if (cachedcategory != null) {
					builder.addObject(columnInfo.categoryIndex, cachedcategory);
				}
				else {
					builder.addObject(columnInfo.categoryIndex, CategoryModelRealmProxy.copyOrUpdate(realm, (CategoryModelRealmProxy.CategoryModelColumnInfo) realm.schema.getColumnInfo(ProductGroup.class), categoryObj, true, cache, flags));
				}
			}
			// Each list is rebuilt as an unmanaged RealmList of managed elements. A null source
			// list still writes an empty list, so the stored list ends up empty rather than
			// keeping its old entries.
			RealmList<TagEntry> modifiersList = object.getListZ();
			if (modifiersList != null) {
				RealmList<TagEntry> modifiersManagedCopy = new RealmList<TagEntry>();
				for (int i = 0; i < modifiersList.size(); i++) {
					TagEntry modifier = modifiersList.get(i);
					TagEntry cacheitem = (TagEntry) cache.get(modifier);
					if (cacheitem == null) {
						cacheitem = ItemOptionalModelProxy.copyOrUpdate(realm, (ItemOptionalModelProxy.ItemOptionalModelColumnInfo) realm.schema.getColumnInfo(TagEntry.class), modifier, true, cache, flags);
					}
					modifiersManagedCopy.add(cacheitem);
				}
				builder.addObjectList(columnInfo.modifiersIndex, modifiersManagedCopy);
			}
			else {
				builder.addObjectList(columnInfo.modifiersIndex, new RealmList<TagEntry>());
			}
			RealmList<ValueEntry> componentsList = object.getLinkList();
			if (componentsList != null) {
				RealmList<ValueEntry> componentsManagedCopy = new RealmList<ValueEntry>();
				for (int i = 0; i < componentsList.size(); i++) {
					ValueEntry component = componentsList.get(i);
					ValueEntry cacheitem = (ValueEntry) cache.get(component);
					if (cacheitem == null) {
						// The recipe, attribute and channel copiers take no update flag, unlike
						// the modifier and promotion copiers, which receive true here.
						cacheitem = ItemRecipesModelRealmProxy.copyOrUpdate(realm, (ItemRecipesModelRealmProxy.ItemRecipesModelColumnInfo) realm.schema.getColumnInfo(ValueEntry.class), component, cache, flags);
					}
					componentsManagedCopy.add(cacheitem);
				}
				builder.addObjectList(columnInfo.componentsIndex, componentsManagedCopy);
			}
			else {
				builder.addObjectList(columnInfo.componentsIndex, new RealmList<ValueEntry>());
			}
			RealmList<Tag> attributesList = object.getListI();
			if (attributesList != null) {
				RealmList<Tag> attributesManagedCopy = new RealmList<Tag>();
				for (int i = 0; i < attributesList.size(); i++) {
					Tag attribute = attributesList.get(i);
					Tag cacheitem = (Tag) cache.get(attribute);
					if (cacheitem == null) {
						cacheitem = ItemAttributeModelRealmProxy.copyOrUpdate(realm, (ItemAttributeModelRealmProxy.ItemAttributeModelColumnInfo) realm.schema.getColumnInfo(Tag.class), attribute, cache, flags);
					}
					attributesManagedCopy.add(cacheitem);
				}
				builder.addObjectList(columnInfo.attributesIndex, attributesManagedCopy);
			}
			else {
				builder.addObjectList(columnInfo.attributesIndex, new RealmList<Tag>());
			}
			RealmList<PromotionRule> promotionsList = object.getListN();
			if (promotionsList != null) {
				RealmList<PromotionRule> promotionsManagedCopy = new RealmList<PromotionRule>();
				for (int i = 0; i < promotionsList.size(); i++) {
					PromotionRule promotion = promotionsList.get(i);
					PromotionRule cacheitem = (PromotionRule) cache.get(promotion);
					if (cacheitem == null) {
						cacheitem = PromotionModelProxy.copyOrUpdate(realm, (PromotionModelProxy.PromotionModelColumnInfo) realm.schema.getColumnInfo(PromotionRule.class), promotion, true, cache, flags);
					}
					promotionsManagedCopy.add(cacheitem);
				}
				builder.addObjectList(columnInfo.promotionsIndex, promotionsManagedCopy);
			}
			else {
				builder.addObjectList(columnInfo.promotionsIndex, new RealmList<PromotionRule>());
			}
			RealmList<AmountRecord> channelsList = object.getListA();
			if (channelsList != null) {
				RealmList<AmountRecord> channelsManagedCopy = new RealmList<AmountRecord>();
				for (int i = 0; i < channelsList.size(); i++) {
					AmountRecord channel = channelsList.get(i);
					AmountRecord cacheitem = (AmountRecord) cache.get(channel);
					if (cacheitem == null) {
						cacheitem = ItemChannelModelRealmProxy.copyOrUpdate(realm, (ItemChannelModelRealmProxy.ItemChannelModelColumnInfo) realm.schema.getColumnInfo(AmountRecord.class), channel, cache, flags);
					}
					channelsManagedCopy.add(cacheitem);
				}
				builder.addObjectList(columnInfo.channelsIndex, channelsManagedCopy);
			}
			else {
				builder.addObjectList(columnInfo.channelsIndex, new RealmList<AmountRecord>());
			}
			// Writes all collected values into the existing row found by id; item is the proxy
			// created for that row above.
			builder.updateExistingTopLevelObject();
			return item;
		}
		// Insert path: a cache hit here returns the copy already made for object.
		RealmObjectProxy cachedNewObject = cache.get(object);
		if (cachedNewObject != null) {
			return (AccountRecord) cachedNewObject;
		}
		Table table = realm.getTable(AccountRecord.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		// Only scalar columns go into the builder here; links and lists need the new row to exist
		// first and are set through the new proxy below.
		builder.addInteger(columnInfo.idIndex, object.getLongValue());
		builder.addString(columnInfo.nameIndex, object.getStringD());
		builder.addString(columnInfo.descriptionIndex, object.getTitle());
		builder.addString(columnInfo.codeIndex, object.getStringI());
		builder.addDecimal128(columnInfo.priceIndex, object.getDecimalU());
		builder.addDecimal128(columnInfo.minPriceIndex, object.getDecimalC());
		builder.addDecimal128(columnInfo.maxPriceIndex, object.getDecimalZ());
		builder.addString(columnInfo.uomIndex, object.getStringX());
		builder.addByteArray(columnInfo.imageIndex, object.getBinary());
		builder.addInteger(columnInfo.versionIndex, object.getLong());
		builder.addBoolean(columnInfo.serializedIndex, object.isFlagP());
		builder.addBoolean(columnInfo.customPriceIndex, object.isFlagR());
		builder.addBoolean(columnInfo.forbidMinusStockIndex, object.isEnabled());
		builder.addBoolean(columnInfo.excludeTaxIndex, object.isFlagM());
		builder.addBoolean(columnInfo.favoriteIndex, object.isFlagP4());
		builder.addBoolean(columnInfo.changedIndex, object.isFlagS());
		// createNewObject inserts the row with the collected scalar values and returns it so the
		// proxy can be bound to it.
		UncheckedRow row = builder.createNewObject();
		BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		// The same set, construct and clear order as in the update path; the new proxy takes its
		// row and column keys from this context.
		newObjectContext.set(realm, row, realm.schema.getColumnInfo(AccountRecord.class), false, Collections.emptyList());
		ItemModelRealmProxy newObject = new ItemModelRealmProxy();
		newObjectContext.clear();
		// Cached before links and lists are filled, so a parent or list element that refers back
		// to object gets newObject instead of a second copy.
		cache.put(object, newObject);
		AccountRecord parentObj = object.getEmbeddedLink();
		if (parentObj == null) {
			// Links are written through newObject's own setters, so they go into the new row.
			newObject.setEmbeddedLink(null);
		}
		else {
			AccountRecord cachedparent = (AccountRecord) cache.get(parentObj);
			// Unlike the update path, the caller's update flag is passed on rather than forced to
			// true.
			newObject.setEmbeddedLink(cachedparent == null ? copyOrUpdate(realm, (ItemModelColumnInfo) realm.schema.getColumnInfo(AccountRecord.class), parentObj, update, cache, flags) : cachedparent);
		}
		ProductGroup categoryObj = object.getEmbeddedObject();
		if (categoryObj == null) {
			newObject.setEmbeddedObject(null);
		}
		else {
			ProductGroup cachedcategory = (ProductGroup) cache.get(categoryObj);
			newObject.setEmbeddedObject(cachedcategory == null ? CategoryModelRealmProxy.copyOrUpdate(realm, (CategoryModelRealmProxy.CategoryModelColumnInfo) realm.schema.getColumnInfo(ProductGroup.class), categoryObj, update, cache, flags) : cachedcategory);
		}
		RealmList<TagEntry> modifiersList = object.getListZ();
		if (modifiersList != null) {
			RealmList<TagEntry> modifiersRealmList = newObject.getListZ();
			// The new row's list is cleared and then each element's managed copy is appended in
			// source order; a null source list leaves the new list untouched.
			modifiersRealmList.clear();
			for (int i = 0; i < modifiersList.size(); i++) {
				TagEntry modifier = modifiersList.get(i);
				TagEntry cacheitem = (TagEntry) cache.get(modifier);
				if (cacheitem == null) {
					cacheitem = ItemOptionalModelProxy.copyOrUpdate(realm, (ItemOptionalModelProxy.ItemOptionalModelColumnInfo) realm.schema.getColumnInfo(TagEntry.class), modifier, update, cache, flags);
				}
				modifiersRealmList.add(cacheitem);
			}
		}
		RealmList<ValueEntry> componentsList = object.getLinkList();
		if (componentsList != null) {
			RealmList<ValueEntry> componentsRealmList = newObject.getLinkList();
			componentsRealmList.clear();
			for (int i = 0; i < componentsList.size(); i++) {
				ValueEntry component = componentsList.get(i);
				ValueEntry cacheitem = (ValueEntry) cache.get(component);
				if (cacheitem == null) {
					cacheitem = ItemRecipesModelRealmProxy.copyOrUpdate(realm, (ItemRecipesModelRealmProxy.ItemRecipesModelColumnInfo) realm.schema.getColumnInfo(ValueEntry.class), component, cache, flags);
				}
				componentsRealmList.add(cacheitem);
			}
		}
		RealmList<Tag> attributesList = object.getListI();
		if (attributesList != null) {
			RealmList<Tag> attributesRealmList = newObject.getListI();
			attributesRealmList.clear();
			for (int i = 0; i < attributesList.size(); i++) {
				Tag attribute = attributesList.get(i);
				Tag cacheitem = (Tag) cache.get(attribute);
				if (cacheitem == null) {
					cacheitem = ItemAttributeModelRealmProxy.copyOrUpdate(realm, (ItemAttributeModelRealmProxy.ItemAttributeModelColumnInfo) realm.schema.getColumnInfo(Tag.class), attribute, cache, flags);
				}
				attributesRealmList.add(cacheitem);
			}
		}
		RealmList<PromotionRule> promotionsList = object.getListN();
		if (promotionsList != null) {
			RealmList<PromotionRule> promotionsRealmList = newObject.getListN();
			promotionsRealmList.clear();
			for (int i = 0; i < promotionsList.size(); i++) {
				PromotionRule promotion = promotionsList.get(i);
				PromotionRule cacheitem = (PromotionRule) cache.get(promotion);
				if (cacheitem == null) {
					cacheitem = PromotionModelProxy.copyOrUpdate(realm, (PromotionModelProxy.PromotionModelColumnInfo) realm.schema.getColumnInfo(PromotionRule.class), promotion, update, cache, flags);
				}
				promotionsRealmList.add(cacheitem);
			}
		}
		RealmList<AmountRecord> channelsList = object.getListA();
		if (channelsList != null) {
			RealmList<AmountRecord> channelsRealmList = newObject.getListA();
			channelsRealmList.clear();
			for (int i = 0; i < channelsList.size(); i++) {
				AmountRecord channel = channelsList.get(i);
				AmountRecord cacheitem = (AmountRecord) cache.get(channel);
				if (cacheitem == null) {
					cacheitem = ItemChannelModelRealmProxy.copyOrUpdate(realm, (ItemChannelModelRealmProxy.ItemChannelModelColumnInfo) realm.schema.getColumnInfo(AmountRecord.class), channel, cache, flags);
				}
				channelsRealmList.add(cacheitem);
			}
		}
		// The proxy over the newly inserted row.
		return newObject;
	}

	/**
	 * Builds an unmanaged AccountRecord from a managed one, with maxDepth acting as the nesting
	 * level of this call (children are copied at maxDepth + 1). cache records, per source, the
	 * copy and the smallest level it was filled at. Example: a row first reached at level 3 and
	 * later at level 1 is refilled at level 1 and minDepth becomes 1; reached again at level 5 it
	 * returns the cached copy unchanged.
	 */
	public static AccountRecord createDetachedCopy(AccountRecord realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		AccountRecord u_object;
		// A null source, such as an empty parent link, yields null.
		if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
		if (cacheData == null) {
			u_object = new AccountRecord();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, u_object));
		}
		else {
			// Reached again at the same or a deeper level, the earlier copy already holds at least
			// as much, so it is returned as it is.
			if (maxDepth >= cacheData.minDepth) { return (AccountRecord) cacheData.object; }
			u_object = (AccountRecord) cacheData.object;
			// A shallower visit refills the existing copy instead of creating another, keeping one
			// detached object per source row.
			cacheData.minDepth = maxDepth;
		}
		Realm realm=(Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().realm;
		// Scalar columns are copied through the unmanaged object's setters, pairing each getter
		// with the writer of the same column as in the proxy above, for example getStringD with
		// setStringC.
		u_object.setLongValue((realmObject).getLongValue());
		u_object.setStringC((realmObject).getStringD());
		u_object.setLabel((realmObject).getTitle());
		u_object.setNameZ((realmObject).getStringI());
		u_object.setDecimalAmount((realmObject).getDecimalU());
		u_object.setDecimalLimit((realmObject).getDecimalC());
		u_object.setDecimalRate((realmObject).getDecimalZ());
		u_object.setStringK((realmObject).getStringX());
		u_object.setBinaryData((realmObject).getBinary());
		u_object.setLong((realmObject).getLong());
		u_object.setFlagI((realmObject).isFlagP());
		u_object.setFlagO((realmObject).isFlagR());
		u_object.setFlagA((realmObject).isEnabled());
		u_object.setFlagU((realmObject).isFlagM());
		u_object.setEnabledC((realmObject).isFlagP4());
		u_object.setFlagX((realmObject).isFlagS());
		// Links recurse one level deeper with the shared cache; CategoryModelRealmProxy copies the
		// category target.
		u_object.setEmbeddedLink(createDetachedCopy((realmObject).getEmbeddedLink(), maxDepth + 1, cache));
		u_object.setEmbeddedObject(CategoryModelRealmProxy.createDetachedCopy((realmObject).getEmbeddedObject(), maxDepth + 1, cache));
		// At level Integer.MAX_VALUE the list is set to null. At any other level a fresh list is
		// attached first and then filled, so an empty source list gives an empty, non-null list.
		if (maxDepth == Integer.MAX_VALUE) { u_object.setListQ(null); }
		else {
			RealmList<TagEntry> lst=new RealmList<TagEntry>();
			u_object.setListQ(lst);
			// The source list is fetched again on each pass; on a managed source getListZ hands
			// back its cached wrapper each time.
			int size=(realmObject.getListZ()).size();
			int i=0;
			while (i < size) {
				TagEntry item = (realmObject.getListZ()).get(i);
				lst.add(ItemOptionalModelProxy.createDetachedCopy(item, maxDepth + 1, cache));
				i++;
			}
		}
		if (maxDepth == Integer.MAX_VALUE) { u_object.setLinkList(null); }
		else {
			RealmList<ValueEntry> lst=new RealmList<ValueEntry>();
			u_object.setLinkList(lst);
			int size=(realmObject.getLinkList()).size();
			int i=0;
			while (i < size) {
				ValueEntry item = (realmObject.getLinkList()).get(i);
				lst.add(ItemRecipesModelRealmProxy.createDetachedCopy(item, maxDepth + 1, cache));
				i++;
			}
		}
		if (maxDepth == Integer.MAX_VALUE) { u_object.setOptionalList(null); }
		else {
			RealmList<Tag> lst=new RealmList<Tag>();
			u_object.setOptionalList(lst);
			int size=(realmObject.getListI()).size();
			int i=0;
			while (i < size) {
				Tag item = (realmObject.getListI()).get(i);
				lst.add(ItemAttributeModelRealmProxy.createDetachedCopy(item, maxDepth + 1, cache));
				i++;
			}
		}
		if (maxDepth == Integer.MAX_VALUE) { u_object.setListY(null); }
		else {
			RealmList<PromotionRule> lst=new RealmList<PromotionRule>();
			u_object.setListY(lst);
			int size=(realmObject.getListN()).size();
			int i=0;
			while (i < size) {
				PromotionRule item = (realmObject.getListN()).get(i);
				lst.add(PromotionModelProxy.createDetachedCopy(item, maxDepth + 1, cache));
				i++;
			}
		}
		if (maxDepth == Integer.MAX_VALUE) { u_object.setListN(null); }
		else {
			RealmList<AmountRecord> lst=new RealmList<AmountRecord>();
			u_object.setListN(lst);
			int size=(realmObject.getListA()).size();
			int i=0;
			while (i < size) {
				AmountRecord item = (realmObject.getListA()).get(i);
				lst.add(ItemChannelModelRealmProxy.createDetachedCopy(item, maxDepth + 1, cache));
				i++;
			}
		}
		return u_object;
	}

	/**
	 * Two proxies are equal when they share canonical path, frozen state, realm version, table
	 * name and object key. Any other class, including a plain AccountRecord, is never equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (ItemModelRealmProxy.class != obj.getClass()) {
			return false;
		}
		boolean equalsresult=true;
		final ItemModelRealmProxy aItemModelRealmProxy = (ItemModelRealmProxy) obj;

		final BaseRealm realm = this.proxyState.realm;
		final BaseRealm otherRealm = aItemModelRealmProxy.proxyState.realm;
		final String path = realm.configuration.canonicalPath;
		final String otherPath = otherRealm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			equalsresult=false;
		}
		else if (realm.isFrozen() != otherRealm.isFrozen()) {
			equalsresult=false;
		}
		else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			equalsresult=false;
		}
		else {
			final String tableName = this.proxyState.row.getTable().getName();
			final String otherTableName = aItemModelRealmProxy.proxyState.row.getTable().getName();
			if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
				equalsresult=false;
			}
			else if (this.proxyState.row.getObjectKey() != aItemModelRealmProxy.proxyState.row.getObjectKey()) {
				equalsresult=false;
			}
		}
		return equalsresult;
	}

	/**
	 * Combines path, table name and object key with the 17 and 31 scheme. Version and frozen state
	 * are left out, which still agrees with equals because equal proxies share all three inputs.
	 */
	@Override
	public final int hashCode() {
		int result=17;
		ProxyState<AccountRecord> currentstate=this.proxyState;
		final String realmName = currentstate.realm.configuration.canonicalPath;
		final String tableName = currentstate.row.getTable().getName();
		final long rowIndex = currentstate.row.getObjectKey();
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into an int by xoring its two halves: key 2^32 + 1 gives 1 ^ 1 in
		// the low bits, so this term adds 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	/**
	 * Gives Invalid object when RealmObject.isValid is false; otherwise prints each column as a
	 * {name:value} group. Links show only the target table name or null, lists only their type and
	 * size, and image only its length, so the string never walks the object graph.
	 */
	@Override
	public final String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder builder = android.support.v4.media.a_2.s("ItemModel = proxy[", "{id:");
		Long id = getLongValue();
		String nullText = "null";
		// getLongValue is read twice, once for the null test and once for the printed value.
		android.support.v4.media.a_2.A(builder, id != null ? getLongValue() : "null", "}", ",", "{name:");
		android.support.v4.media.a_2.B(builder, getStringD() != null ? getStringD() : "null", "}", ",", "{description:");
		android.support.v4.media.a_2.B(builder, getTitle() != null ? getTitle() : "null", "}", ",", "{code:");
		android.support.v4.media.a_2.B(builder, getStringI() != null ? getStringI() : "null", "}", ",", "{price:");
		android.support.v4.media.a_2.A(builder, getDecimalU() != null ? getDecimalU() : "null", "}", ",", "{minPrice:");
		android.support.v4.media.a_2.A(builder, getDecimalC() != null ? getDecimalC() : "null", "}", ",", "{maxPrice:");
		android.support.v4.media.a_2.A(builder, getDecimalZ() != null ? getDecimalZ() : "null", "}", ",", "{uom:");
		android.support.v4.media.a_2.B(builder, getStringX() != null ? getStringX() : "null", "}", ",", "{image:");
		// Binary data prints as binary(n), with n the byte count, rather than the bytes
		// themselves.
		android.support.v4.media.a_2.B(builder,
				getBinary() == null ? "null"
				: android.support.v4.media.a_2.r("binary(").append(getBinary().length).append(")").toString(), "}", ",",
				"{version:");
		builder.append(getLong());
		builder.append("}");
		builder.append(",");
		builder.append("{serialized:");
		builder.append(isFlagP());
		builder.append("}");
		builder.append(",");
		builder.append("{customPrice:");
		builder.append(isFlagR());
		builder.append("}");
		builder.append(",");
		builder.append("{forbidMinusStock:");
		builder.append(isEnabled());
		builder.append("}");
		builder.append(",");
		builder.append("{excludeTax:");
		builder.append(isFlagM());
		builder.append("}");
		builder.append(",");
		builder.append("{favorite:");
		builder.append(isFlagP4());
		builder.append("}");
		builder.append(",");
		builder.append("{changed:");
		builder.append(isFlagS());
		builder.append("}");
		builder.append(",");
		builder.append("{parent:");
		// A set parent prints as the table name ItemModel, never as the linked object's contents,
		// which avoids walking a parent chain.
		android.support.v4.media.a_2.B(builder, getEmbeddedLink() != null ? "ItemModel" : "null", "}", ",", "{category:");
		android.support.v4.media.a_2.B(builder, getEmbeddedObject() != null ? "CategoryModel" : nullText, "}", ",", "{modifiers:");
		builder.append("RealmList<ItemOptionalModel>[");
		builder.append(getListZ().size());
		builder.append("]");
		builder.append("}");
		builder.append(",");
		builder.append("{components:");
		builder.append("RealmList<ItemRecipesModel>[");
		builder.append(getLinkList().size());
		android.support.v4.media.a_2.B(builder, "]", "}", ",", "{attributes:");
		builder.append("RealmList<ItemAttributeModel>[");
		builder.append(getListI().size());
		builder.append("]");
		builder.append("}");
		builder.append(",");
		builder.append("{promotions:");
		builder.append("RealmList<PromotionModel>[");
		builder.append(getListN().size());
		android.support.v4.media.a_2.B(builder, "]", "}", ",", "{channels:");
		// Closes the channels group and then the outer bracket opened by proxy[.
		return builder.append("RealmList<ItemChannelModel>[").append(getListA().size()).append("]").append("}").append("]")
				.toString();
	}
}
