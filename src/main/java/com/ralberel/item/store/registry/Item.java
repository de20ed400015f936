/*
 * Holds an id and a category string that the constructor sets once and the getters return
 * unchanged; nothing checks either for null.
 */
package com.ralberel.item.store.registry;

/**
 * An item kept in an ItemRegistry, such as an owned in-app product.
 */
public class Item {
	private String id;
	private String category;

	public Item(String id, String category) {
		this.id = id;
		this.category = category;
	}

	public String getId() {
		return id;
	}

	public String getCategory() {
		return category;
	}
}
