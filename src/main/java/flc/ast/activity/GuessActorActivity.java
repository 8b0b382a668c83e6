/*
 * Runs one round of the actor-guessing game: the presenter supplies a picture, the empty answer
 * slots and a pool of text options, and the player fills the slots by tapping options. The two
 * adapters share GuessOption objects. A chosen option is marked selected in the pool and
 * referenced from a slot, and clearing the slot unmarks it. Once every slot holds an option, the
 * joined answer goes to the presenter, whose verdict comes back in onCheckAnswerRet to flash the
 * slots and, when right, move on. The prompt button clears wrong slots and places one correct
 * option.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgPresenter;
import com.stark.guesstv.lib.ui.GuessImgView;

import flc.ast.adapter.GuessOptionAdapter;
import flc.ast.adapter.GuessSelOptionAdapter;
import flc.ast.databinding.ActivityGuessActorBinding;

import gyjf.jxdj.skaa.R;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class GuessActorActivity extends BaseMvpActivity<GuessImgPresenter, ActivityGuessActorBinding>
        implements GuessImgView {

    private GuessSelOptionAdapter mSelOptionAdapter;
    private GuessOptionAdapter mOptionAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        // The answer slots sit in a single horizontal row, while the option pool below uses a
        // seven-column grid.
        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessSelOptionAdapter();
        // Slots start in the normal style; states 1 and 2 are set only while a verdict is being
        // shown.
        mSelOptionAdapter.state = 0;
        mSelOptionAdapter.notifyDataSetChanged();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);

        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 7));
        // The span count passed here matches the seven columns of the grid layout manager above.
        mOptionAdapter = new GuessOptionAdapter(7);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);

        // Back is handled directly in onClick; the prompt click falls through to super.onClick and
        // is handled in onClickCallback.
        mDataBinding.ivPrompt.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onCheckAnswerRet(boolean isRight) {
        // Either verdict colours every slot for 700 ms and then restores the normal style. Only a
        // right answer then asks the presenter for the next round. A wrong one leaves the slots
        // filled so the player can clear them by tapping.
        if (isRight) {
            mSelOptionAdapter.state = 1;
            mSelOptionAdapter.notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSelOptionAdapter.state = 0;
                    mSelOptionAdapter.notifyDataSetChanged();
                    mPresenter.next();
                }
            }, 700);
        } else {
            mSelOptionAdapter.state = 2;
            mSelOptionAdapter.notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSelOptionAdapter.state = 0;
                    mSelOptionAdapter.notifyDataSetChanged();
                }
            }, 700);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessOptionAdapter) {
            // Taps on the pool are ignored once every slot is filled or when the tapped option
            // already sits in a slot, so one option never fills two slots.
            if (mSelOptionAdapter.isAllFilled()) {
                return;
            }
            if (mOptionAdapter.getItem(position).isSelected()) {
                return;
            }

            GuessOption guessOption = mOptionAdapter.getItem(position);
            guessOption.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);
            // 填入第一个空位
            for (GuessSelOption selOption : mSelOptionAdapter.getData()) {
                // Null entries in the slot list are skipped. The isAllFilled guard above ensures
                // an empty slot exists here.
                if (selOption != null && selOption.option == null) {
                    selOption.option = guessOption;
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            // The answer is checked only on the tap that fills the last slot.
            if (mSelOptionAdapter.isAllFilled()) {
                mPresenter.checkAnswer(mSelOptionAdapter.getAnswer());
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            GuessSelOption guessSelOption = mSelOptionAdapter.getItem(position);
            // Tapping a filled slot empties it and returns its option to the pool; tapping an
            // empty slot does nothing.
            if (guessSelOption.hasFilled()) {
                guessSelOption.option.setSelected(false);
                guessSelOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                // The whole pool is refreshed because the slot does not hold the pool position of
                // the option it released.
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears every wrongly filled slot, then fills the first slot that is empty or was just
     * cleared with an unused pool option whose content equals that slot's right content. Example:
     * slots meant for A, B, C holding X, B and nothing. X is released and slot one gets A, giving
     * A, B and an empty third slot, so no check is made yet. If every slot is already right,
     * nothing changes.
     */
    private void handleClickPrompt() {
        GuessSelOption unfillGuessSelOption = null;
        for (GuessSelOption guessSelOption : mSelOptionAdapter.getValidData()) {
            if (guessSelOption.hasFilled()) {
                if (!guessSelOption.isFillRight()) {
                    guessSelOption.option.setSelected(false);
                    guessSelOption.option = null;
                    if (unfillGuessSelOption == null) {
                        unfillGuessSelOption = guessSelOption;
                    }
                }
            } else {
                if (unfillGuessSelOption == null) {
                    unfillGuessSelOption = guessSelOption;
                }
            }
        }
        if (unfillGuessSelOption != null) {
            for (GuessOption option : mOptionAdapter.getValidData()) {
                // The option must be unused, so a second copy of the same text is taken when the
                // first is already in a slot. If none is free, the slot stays empty, but the
                // cleared slots are still redrawn below.
                if (unfillGuessSelOption.rightContent.equals(option.content) && !option.isSelected()) {
                    unfillGuessSelOption.option = option;
                    option.setSelected(true);
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
            // A hint that fills the last slot submits the answer the same way a tap does.
            if (mSelOptionAdapter.isAllFilled()) {
                mPresenter.checkAnswer(mSelOptionAdapter.getAnswer());
            }
        }
    }

    @Override
    public GuessImgPresenter createPresenter() {
        // The saved actor pass number indexes the actor list directly, so it must be below the
        // list's size.
        int passNo = GtPrefUtil.getActorPass();
        TvActorBean tvActorBean = GtDataProvider.getActorData().get(passNo);
        return new GuessImgPresenter(GuessType.ACTOR, tvActorBean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initData() {
        // The presenter replies through onShowCurTvActor, which fills the picture, the slots and
        // the pool.
        mPresenter.showCurTvActor();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPrompt) {
            handleClickPrompt();
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_guess_actor;
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean tvActorBean, @NonNull List<GuessOption> guessOptionList) {
        mDataBinding.ivImage.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        // Both adapters get fresh lists, so slots and pool selections from the previous round are
        // dropped.
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(tvActorBean));
        mOptionAdapter.setNewInstance(guessOptionList);
    }

}
