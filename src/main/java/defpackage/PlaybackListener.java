package defpackage;

import java.util.List;

public interface PlaybackListener {
    void updateItems(List list);

    void clear();

    void setPosition(int position);

    void setVisible(boolean visible);
}
