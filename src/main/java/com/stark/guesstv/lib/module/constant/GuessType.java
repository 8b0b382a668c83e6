package com.stark.guesstv.lib.module.constant;

/**
 * What the pictures of a guessing game show.
 */
public enum GuessType {
    /**
     * GuessImgPresenter takes a GuessType, but nothing it does depends on it.
     */
    ACTOR
}
