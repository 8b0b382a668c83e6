package com.stark.guesstv.lib.ui;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import java.util.List;

import stark.common.basic.base.BasePresenter;

/**
 * The game over the actors of GtDataProvider, from the saved pass on.
 */
public class GuessImgPresenter extends BasePresenter<GuessImgView> {

    private TvActorBean mTvActor;

    /**
     * @param guessType what the pictures show; this game has actors only
     */
    public GuessImgPresenter(GuessType guessType, TvActorBean tvActorBean) {
        // This is the actor shown first; next() goes on from the saved pass, not from this actor.
        mTvActor = tvActorBean;
    }

    public void showCurTvActor() {
        // Options are built from all actors' names, so each call shuffles them anew.
        mView.onShowCurTvActor(mTvActor, GtOptionGenerator.generateOptions(mTvActor, GtDataProvider.getActorData()));
    }

    public void checkAnswer(String answer) {
        // Uses exact string equality with the name; a null answer counts as wrong.
        mView.onCheckAnswerRet(mTvActor.name.equals(answer));
    }

    /**
     * Shows the actor after the saved pass and saves it as the pass; after the last one, keeps the pass.
     */
    public void next() {
        List<TvActorBean> actors = GtDataProvider.getActorData();
        // The pass is saved before the actor is shown, so a restart shows that actor again. With 5
        // actors, the pass stops at 4.
        int pass = GtPrefUtil.getActorPass() + 1;
        if (pass >= actors.size()) {
            mView.onCompleteAllPass();
            return;
        }
        GtPrefUtil.setActorPass(pass);
        mTvActor = actors.get(pass);
        showCurTvActor();
    }
}
