/*
 * Presenter contract that takes a name and stores it through a model.
 */
package com.melvitix.SubjectApplication.present;

public interface NamePresent {
    void DoSetNametoSqlite(String name);
}
