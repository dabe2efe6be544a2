/*
 * Holds one nested AgreementBean with five string fields and nothing else. The outer getter
 * returns null until setAgreement runs, so readers must check it before reaching the inner
 * strings.
 */
package com.lm.zhongzangky.entrance.bean;

public class RuleBean {

    /**
     * This is the only field, so a RuleBean without it set carries no data at all.
     */
    private AgreementBean agreement;

    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    /**
     * Static, so it can be created without a RuleBean instance; it shares field names with
     * GlobalConfigEntity.AgreementBean, but the two types are not interchangeable.
     */
    public static class AgreementBean {

        private String user_agreement;
        private String privacy_policy;
        private String about_us;
        private String user_withdraw_rule;
        private String skill_rule;

        public String getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getUser_withdraw_rule() {
            return user_withdraw_rule;
        }

        public void setUser_withdraw_rule(String user_withdraw_rule) {
            this.user_withdraw_rule = user_withdraw_rule;
        }

        public String getSkill_rule() {
            return skill_rule;
        }

        public void setSkill_rule(String skill_rule) {
            this.skill_rule = skill_rule;
        }
    }
}
