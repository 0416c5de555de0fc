/*
 * Implements NamePresent by forwarding each name unchanged to the model supplied at construction.
 * The NameView is held alongside it.
 */
package com.melvitix.SubjectApplication.present;

import com.melvitix.SubjectApplication.model.NameModelInterface;
import com.melvitix.SubjectApplication.view.NameView;

public class NamePresentInterface implements NamePresent{
    private NameModelInterface modelInterface;
    private NameView nameView;

    public NamePresentInterface(NameModelInterface nameModel, NameView nameView) {
        this.modelInterface = nameModel;
        this.nameView = nameView;
    }

    @Override
    public void DoSetNametoSqlite(String name) {
        // Nothing is checked or trimmed here. Any string, including an empty one, goes to
        // setnametoSQLITE as is.
        modelInterface.setnametoSQLITE(name);
    }
}
