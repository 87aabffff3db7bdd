/*
 * Holds one record: six strings, three boxed Long ids, three BigDecimal prices, five boolean
 * flags, a long version, and lists of GetItemAttribute, GetItemChannel, GetItemComponent and
 * GetItemModifier objects. Every member is a plain field accessor with no logic or validation. The
 * four lists start as empty ArrayLists, so their getters return an empty list rather than null
 * until a setter stores something else.
 */
package com.bradarex.api.endpoint.item.response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetItemResponseDetail {
	/**
	 * Starts empty, as do channels, components and modifiers, so callers can add to
	 * getAttributes() without a null check unless setAttributes(null) was called.
	 */
	private List<GetItemAttribute> attributes = new ArrayList<>();
	private Long categoryId;
	private String categoryName;
	private List<GetItemChannel> channels = new ArrayList<>();
	private String code;
	private List<GetItemComponent> components = new ArrayList<>();
	private boolean customPrice;
	private String description;
	private boolean excludeTax;
	private boolean favorite;
	private boolean forbidMinusStock;
	/**
	 * Boxed, so it reads null until set, where a primitive would read 0; categoryId and parentId
	 * behave the same.
	 */
	private Long id;
	private String image;
	private List<GetItemModifier> modifiers = new ArrayList<>();
	private String name;
	private Long parentId;
	/**
	 * price, priceMax and priceMin are independent fields; nothing here requires priceMin <= price
	 * <= priceMax.
	 */
	private BigDecimal price;
	private BigDecimal priceMax;
	private BigDecimal priceMin;
	/**
	 * Like the other four flags, a primitive boolean that reads false until its setter is called.
	 */
	private boolean serialized;
	private String uom;
	/**
	 * Primitive long, so it reads 0 until set, unlike the boxed id fields.
	 */
	private long version;

	/**
	 * Returns the live list, not a copy; adding to it changes this object.
	 */
	public List<GetItemAttribute> getAttributes() {
		return attributes;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public List<GetItemChannel> getChannels() {
		return channels;
	}

	public String getCode() {
		return code;
	}

	public List<GetItemComponent> getComponents() {
		return components;
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public List<GetItemModifier> getModifiers() {
		return modifiers;
	}

	public String getName() {
		return name;
	}

	public Long getParentId() {
		return parentId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getPriceMax() {
		return priceMax;
	}

	public BigDecimal getPriceMin() {
		return priceMin;
	}
	
	public String getUom() {
		return uom;
	}

	public long getVersion() {
		return version;
	}

	/**
	 * Boolean getters use the is prefix, while all other getters use get.
	 */
	public boolean isCustomPrice() {
		return customPrice;
	}

	public boolean isExcludeTax() {
		return excludeTax;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public boolean isForbidMinusStock() {
		return forbidMinusStock;
	}

	public boolean isSerialized() {
		return serialized;
	}

	/**
	 * Stores the given reference directly; passing null makes getAttributes return null.
	 */
	public void setAttributes(final List<GetItemAttribute> attributes) {
		this.attributes = attributes;
	}

	public void setCategoryId(final Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(final String categoryName) {
		this.categoryName = categoryName;
	}

	public void setChannels(final List<GetItemChannel> channels) {
		this.channels = channels;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setComponents(final List<GetItemComponent> components) {
		this.components = components;
	}

	public void setCustomPrice(final boolean customPrice) {
		this.customPrice = customPrice;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setExcludeTax(final boolean excludeTax) {
		this.excludeTax = excludeTax;
	}

	public void setFavorite(final boolean favorite) {
		this.favorite = favorite;
	}

	public void setForbidMinusStock(final boolean forbidMinusStock) {
		this.forbidMinusStock = forbidMinusStock;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setImage(final String image) {
		this.image = image;
	}

	public void setModifiers(final List<GetItemModifier> modifiers) {
		this.modifiers = modifiers;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setParentId(final Long parentId) {
		this.parentId = parentId;
	}

	/**
	 * Takes no copy and checks no range; passing null clears the price.
	 */
	public void setPrice(final BigDecimal price) {
		this.price = price;
	}

	public void setPriceMax(final BigDecimal priceMax) {
		this.priceMax = priceMax;
	}

	public void setPriceMin(final BigDecimal priceMin) {
		this.priceMin = priceMin;
	}

	public void setSerialized(final boolean serialized) {
		this.serialized = serialized;
	}
	
	public void setUom(final String uom) {
		this.uom = uom;
	}

	public void setVersion(final long version) {
		this.version = version;
	}
}
