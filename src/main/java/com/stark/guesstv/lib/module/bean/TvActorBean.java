package com.stark.guesstv.lib.module.bean;

/**
 * An actor to guess: the picture in the app's assets, and the name that is the answer.
 */
public class TvActorBean {

    /**
     * The picture is the asset gt_actor/imgName, and each character of name is one answer slot.
     */
    public String imgName;
    public String name;
}
