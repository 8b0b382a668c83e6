package com.stark.guesstv.lib.module.bean;

/**
 * A character that can be put into an answer slot; selected while a slot holds it.
 */
public class GuessOption {

    /**
     * There is no equals, so two options with the same character stay distinct.
     */
    public String content;
    private boolean selected;

    public GuessOption(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
