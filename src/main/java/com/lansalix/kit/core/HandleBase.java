/*
 * Empty abstract base type that declares no members, state or behavior.
 */
package com.lansalix.kit.core;

public abstract class HandleBase {
}
