// Stand-in for NPAW Youbora's analytics library (FreewheelAdapter): follows a FreeWheel ad session.
package com.npaw.youbora.lib6.freewheel;

import com.npaw.youbora.lib6.adapter.AdAdapter;
import tv.freewheel.ad.interfaces.IAdContext;

public class FreewheelAdapter extends AdAdapter<IAdContext> {
    public FreewheelAdapter(IAdContext context) { super(context); }
}
