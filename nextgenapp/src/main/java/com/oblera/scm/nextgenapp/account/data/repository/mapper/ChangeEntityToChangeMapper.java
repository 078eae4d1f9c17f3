/*
 * Copies the mails, views and phone views counts from a ChangeEntity into a new Change. Only
 * reverseMap works; map throws UnsupportedOperationException.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.ChangeEntity;
import com.oblera.scm.nextgenapp.account.domain.model.Change;

import mx.dorlenor.core_library.mapper.Mapper;

public class ChangeEntityToChangeMapper extends Mapper<Change, ChangeEntity> {

    private static ChangeEntityToChangeMapper INSTANCE;

    /**
     * Lazily creates one shared mapper, though the default constructor stays public, so separate
     * instances can still be created.
     */
    public static ChangeEntityToChangeMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChangeEntityToChangeMapper();
        }

        return INSTANCE;
    }

    @Override
    public ChangeEntity map(Change change) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Change reverseMap(ChangeEntity changeEntity) {
        Change change = new Change();

        change.setMails(changeEntity.getMails());
        change.setViews(changeEntity.getViews());
        change.setPhoneViews(changeEntity.getPhoneViews());

        return change;
    }
}
