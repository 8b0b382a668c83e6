/*
 * Callbacks a presenter uses to show a round's actor and options, report whether an answer was
 * right, and end the game.
 */
package com.stark.guesstv.lib.ui;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {

    void onShowCurTvActor(TvActorBean tvActorBean, List<GuessOption> guessOptionList);

    void onCheckAnswerRet(boolean isRight);

    void onCompleteAllPass();
}
