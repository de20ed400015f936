/*
 * Indexes items in two hash maps, one by id and one by name; a put replaces any earlier item with
 * the same key.
 */
package com.ralberel.item.store.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemRegistry {
	Map<String, NamedItem> itemsByName = new HashMap<String, NamedItem>();
	Map<String, Item> itemsById = new HashMap<String, Item>();

	public ItemRegistry() {
	}

	public Item findById(String id) {
		return itemsById.get(id);
	}

	void putById(Item item) {
		itemsById.put(item.getId(), item);
	}

	void putByName(NamedItem item) {
		itemsByName.put(item.getName(), item);
	}

	/**
	 * Scans every item in HashMap order, so the order of ids is unspecified; an item with a null
	 * category throws NullPointerException.
	 */
	List<String> listIdsByCategory(String category) {
		List<String> list = new ArrayList<String>();
		for (Item item : itemsById.values())
			if (item.getCategory().equals(category))
				list.add(item.getId());
		return list;
	}

}
