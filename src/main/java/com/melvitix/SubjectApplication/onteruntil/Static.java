/*
 * Picks a display color for a subject name by resolving a color resource through the given
 * context, so each known subject always gets the same color.
 */
package com.melvitix.SubjectApplication.onteruntil;

import android.content.Context;

import com.melvitix.SubjectApplication.R;

public class Static {

    /**
     * Matches the exact name against eleven subject names: math, Chinese, English, chemistry,
     * physics, biology, history, geography, politics, science and moral education. A String switch
     * calls name.hashCode(), so a null name throws instead of reaching the default.
     */
    public static  int getColorForName(String name, Context context){
       int i;
        switch (name){
            case "数学":
                i=context.getResources().getColor(R.color.sx);
                break;
            case "语文":
                i=context.getResources().getColor(R.color.yw);
                break;
            case "英语":
                i=context.getResources().getColor(R.color.yy);
                break;
            case "化学":
                i=context.getResources().getColor(R.color.hx);
                break;
            case "物理":
                i=context.getResources().getColor(R.color.wl);
                break;
            case "生物":
                i=context.getResources().getColor(R.color.sw);
                break;
            case "历史":
                i=context.getResources().getColor(R.color.ls);
                break;
            case "地理":
                i=context.getResources().getColor(R.color.dl);
                break;
            case "政治":
                i=context.getResources().getColor(R.color.zz);
                break;
            case "科学":
                i=context.getResources().getColor(R.color.kx);
                break;
            case "思想品德":
                i=context.getResources().getColor(R.color.sxpd);
                break;
            // Any other name, including a differently spelled one, falls back to R.color.min, so
            // all such names share one color.
            default:
                i=context.getResources().getColor(R.color.min);
        }

        return i;
    }
}
