/*
 * Wraps one name string, which is set at construction and has no setter.
 */
package com.ralberel.item.store.registry;

/**
 * An item that the registry also keeps by name.
 */
public class NamedItem {
	private String name;

	public NamedItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
