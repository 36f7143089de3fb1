/*
 * Wraps an interaction ad render: the same object goes to the base wrapper and to a field, and
 * both countdown methods call that field directly, returning its text view unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;

/**
 * Passes countdown rendering calls through to the wrapped render.
 */
public class CountdownAdRenderDelegate extends AdRenderWrapperBase implements IInteractionAdRender {
    public final IInteractionAdRender delegate;

    public CountdownAdRenderDelegate(IInteractionAdRender delegate) {
        super(delegate);
        this.delegate = delegate;
    }
    @Override
    public void renderCountdownTime(int countdownTimeSec) {
        this.delegate.renderCountdownTime(countdownTimeSec);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public TextView getCountdownTV() {
        TextView countdownTV = this.delegate.getCountdownTV();
        for (int i = 0; i < 10; i++) {}
        return countdownTV;
    }
}
