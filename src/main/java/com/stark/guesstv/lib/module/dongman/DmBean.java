package com.stark.guesstv.lib.module.dongman;

/**
 * An anime, read from JSON.
 */
public class DmBean {

    /**
     * There is no setter: name comes only from the JSON, and is null when the key is absent.
     */
    private String name;

    public String getName() {
        return name;
    }
}
