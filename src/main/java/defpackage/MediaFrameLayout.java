/*
 * Frame layout that stores a media content and an image scale type and forwards each to a binder
 * target once one is attached. A value set before its binder arrives is replayed by setMediaHolder
 * or setNativeViewHolder, and the set flags make a null value count as set. Setting media content
 * also asks the content's delegate to bind this view, and clears the child views when the delegate
 * declines or a remote call fails.
 */
package defpackage;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaFrameLayout extends FrameLayout {

    private MediaContentBinder mediaHolder;
    private ScaleTypeBinder nativeViewHolder;

    private boolean scaleTypeSet;
    private boolean mediaContentSet;
    private MediaContent mediaContent;
    private ImageView.ScaleType scaleType;

    public MediaFrameLayout(Context context) {
        super(context);
    }

    protected final synchronized void setMediaHolder(MediaContentBinder mediaHolder) {
        this.mediaHolder = mediaHolder;
        if (mediaContentSet) {
            mediaHolder.target.onMediaContentChanged(mediaContent);
        }
    }

    protected final synchronized void setNativeViewHolder(ScaleTypeBinder nativeViewHolder) {
        this.nativeViewHolder = nativeViewHolder;
        if (scaleTypeSet) {
            nativeViewHolder.target.onScaleTypeChanged(scaleType);
        }
    }

    public MediaContent getMediaContent() {

        return mediaContent;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleTypeSet = true;
        this.scaleType = scaleType;
        if (nativeViewHolder != null) {
            nativeViewHolder.target.onScaleTypeChanged(scaleType);
        }
    }

    public void setMediaContent(MediaContent mediaContent) {
        mediaContentSet = true;
        this.mediaContent = mediaContent;

        if (mediaHolder != null) {
            mediaHolder.target.onMediaContentChanged(mediaContent);
        }

        if (mediaContent == null) {
            return;
        }

        try {
            MediaContentDelegate delegate = mediaContent.a();
            if (delegate == null) {
                return;
            }

            // c() is tested before b(), so when both hold only bindView is attempted.
            if (mediaContent.c()) {
                if (delegate.bindView(ObjectWrapper.wrap(this))) {
                    return;
                }
            }
            else if (mediaContent.b()) {
                if (delegate.bindAlternateView(ObjectWrapper.wrap(this))) {
                    return;
                }
            }

            // Reached when the delegate declines to bind, or when neither c() nor b() holds.
            removeAllViews();

        } catch (RemoteException e) {
            // A remote failure also clears the children before the error is logged.
            removeAllViews();
            AdLog.error("", e);
        }
    }
}
