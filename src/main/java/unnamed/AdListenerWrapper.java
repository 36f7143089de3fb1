/*
 * Fans each IAdListener callback out to up to two listeners, always calling the primary first and
 * the extra one second. Either listener may be null; a null one is skipped on each call, so a
 * wrapper with both null does nothing. An exception thrown by the primary ends the call before it
 * reaches the extra listener.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/**
 * Passes every callback on to the wrapped listener, and to a second one when given.
 */
public class AdListenerWrapper implements IAdListener {
    private final IAdListener listener;
    private final IAdListener extraListener;

    /**
     * Both references are fixed at construction, and the wrapper has no way to swap them later.
     */
    public AdListenerWrapper(IAdListener listener, IAdListener extraListener) {
        this.listener = listener;
        this.extraListener = extraListener;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) listener.onAdLoaded();
        if (extraListener != null) extraListener.onAdLoaded();
    }

    @Override
    public void onAdFailed(String msg) {
        if (listener != null) listener.onAdFailed(msg);
        if (extraListener != null) extraListener.onAdFailed(msg);
    }

    @Override
    public void onAdShowed() {
        if (listener != null) listener.onAdShowed();
        if (extraListener != null) extraListener.onAdShowed();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
        if (extraListener != null) extraListener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
        if (extraListener != null) extraListener.onAdClosed();
    }

    @Override
    public void onVideoFinish() {
        if (listener != null) listener.onVideoFinish();
        if (extraListener != null) extraListener.onVideoFinish();
    }

    @Override
    public void onRewardFinish() {
        if (listener != null) listener.onRewardFinish();
        if (extraListener != null) extraListener.onRewardFinish();
    }
}
