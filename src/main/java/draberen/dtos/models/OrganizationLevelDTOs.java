/*
 * Wraps one immutable key string; in the test, key S1 ends the organizationTree request path.
 */
package draberen.dtos.models;

public class OrganizationLevelDTOs {
    public static class SubjectKey {
        private final String subjectKey;

        public SubjectKey(String subjectKey) {
            this.subjectKey = subjectKey;
        }

        public String getSubjectKey() {
            return subjectKey;
        }
    }
}
