package com.stark.guesstv.lib.module.bean;

/**
 * An answer slot: the option put into it, if any, and the character that belongs there.
 */
public class GuessSelOption {

    public GuessOption option;
    public String rightContent;

    public boolean hasFilled() {
        return option != null;
    }

    /**
     * Compares characters, so any option with the right character counts, not one particular
     * option.
     */
    public boolean isFillRight() {
        return option != null && rightContent.equals(option.content);
    }
}
