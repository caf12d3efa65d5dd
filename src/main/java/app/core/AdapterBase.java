package app.core;

/** Base of adapters that add no members of their own. */
public class AdapterBase {
}
