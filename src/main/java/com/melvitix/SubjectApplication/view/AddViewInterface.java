/*
 * View contract for the add screen, with startalert and starttime callbacks.
 */
package com.melvitix.SubjectApplication.view;

public interface AddViewInterface {
    public void startalert();
    public void starttime();
}
