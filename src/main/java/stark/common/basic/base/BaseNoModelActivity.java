package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shows the layout of {@link #onCreate()}, binds each public field of the class of the last type
 * argument to the view of its name's id, then calls initView and initData. Clicks and item clicks
 * go to the callbacks.
 */
public abstract class BaseNoModelActivity<DB> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // The runtime class must extend this hierarchy directly with type arguments; a subclass
        // without them fails this cast.
        Type[] args = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // The binding class is the last type argument and needs a public no-argument
            // constructor.
            mDataBinding = (DB) ((Class<?>) args[args.length - 1]).getConstructor().newInstance();
            for (Field field : mDataBinding.getClass().getFields()) {
                // A name with no id gives 0 from getIdentifier. A view whose type differs from the
                // field's makes set throw, and that is not caught.
                field.set(mDataBinding, root.findViewById(getResources().getIdentifier(field.getName(), "id", getPackageName())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Views are bound before initView, so initView may use mDataBinding.
        initView();
        initData();
    }

    /**
     * @return the layout of this screen
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
