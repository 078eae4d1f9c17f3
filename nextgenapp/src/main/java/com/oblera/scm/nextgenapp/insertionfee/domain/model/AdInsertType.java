package com.oblera.scm.nextgenapp.insertionfee.domain.model;

public enum AdInsertType {
    /**
     * For professionals without slots. They can insert as many ads as they want
     */
    UNLIMITED(AdInsertCategory.AD_INSERT_PROFESSIONAL),
    /**
     * For professionals having available slots
     */
    WITH_SLOTS(AdInsertCategory.AD_INSERT_PROFESSIONAL),
    /**
     * For Professionals without slots available
     */
    WITHOUT_SLOTS(AdInsertCategory.AD_INSERT_PROFESSIONAL),
    /**
     * For Professionals with fees
     */
    FEE_PROFESSIONAL(AdInsertCategory.AD_INSERT_FEE_PROFESSIONAL),
    /**
     * For Insertion Fees
     */
    INSERTION_FEE(AdInsertCategory.AD_INSERT_INSERTION_FEE),
    /**
     * For free insertions
     */
    FREE(AdInsertCategory.AD_INSERT_FREE);

    /**
     * Each constant fixes its category at declaration; the is* checks below depend only on it.
     */
    private final AdInsertCategory adInsertCategory;

    AdInsertType(AdInsertCategory adInsertCategory) {
        this.adInsertCategory = adInsertCategory;
    }

    public boolean isInsertionFee() {
        return AdInsertCategory.AD_INSERT_INSERTION_FEE.equals(adInsertCategory);
    }

    /**
     * True for UNLIMITED, WITH_SLOTS and WITHOUT_SLOTS, since all three share the professional
     * category.
     */
    public boolean isProfessionalType() {
        return AdInsertCategory.AD_INSERT_PROFESSIONAL.equals(adInsertCategory);
    }

    public boolean isFeeProfessional() {
        return AdInsertCategory.AD_INSERT_FEE_PROFESSIONAL.equals(adInsertCategory);
    }
}
