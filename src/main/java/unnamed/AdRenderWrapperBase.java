/*
 * Decorator over IInteractionAdRender: both methods forward unchanged to the wrapped render, so a
 * null wrapped render makes each call throw NullPointerException. Subclasses override a method to
 * change only that part.
 */
package unnamed;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.NativeAd;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;

/**
 * A render that passes its work on to the render it wraps; subclasses change parts of it.
 */
public abstract class AdRenderWrapperBase implements IInteractionAdRender {
    private final IInteractionAdRender wrapped;

    public AdRenderWrapperBase(IInteractionAdRender wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        wrapped.setNativeDate(nativeAd);
    }

    @Override
    public ViewGroup getAdContainer() {
        return wrapped.getAdContainer();
    }
}
