package ixnevel;

import android.view.View;

public class IxneVelAddClickListener implements View.OnClickListener {
    public final BasicIxneVel ixneVel;

    public IxneVelAddClickListener(BasicIxneVel ixneVel) {
        this.ixneVel = ixneVel;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, the tap is ignored instead of failing.
        if (ixneVel.listener != null) {
            ixneVel.listener.onAdd();
        }
    }
}
