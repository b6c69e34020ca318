package ixnevel;

import android.view.View;

public class IxneVelCloseClickListener implements View.OnClickListener {
    public final BasicIxneVel ixneVel;

    public IxneVelCloseClickListener(BasicIxneVel ixneVel) {
        this.ixneVel = ixneVel;
    }

    @Override
    public void onClick(View view) {
        // windowManager must be the manager holding view, or removeView throws.
        ixneVel.windowManager.removeView(ixneVel.view);
    }
}
