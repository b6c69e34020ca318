package ixnevel;

import android.view.View;

public class IxneVelAddClickListener2 implements View.OnClickListener {
    public final BasicIxneVel ixneVel;

    public IxneVelAddClickListener2(BasicIxneVel ixneVel) {
        this.ixneVel = ixneVel;
    }

    @Override
    public void onClick(View view) {

        // BasicIxneVel sets this listener last, so it handles add taps. Taps are ignored without
        // a listener.
        if (ixneVel.listener != null) {
            ixneVel.listener.onAdd();
        }
    }
}
