/*
 * View contract with a single getName callback, held by NamePresentInterface.
 */
package com.melvitix.SubjectApplication.view;

public interface NameView {
    void getName();
}
