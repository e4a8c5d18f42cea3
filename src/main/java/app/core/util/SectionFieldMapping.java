/*
 * Mutable pairing of a section and a data field whose equals compares both parts by identity.
 * hashCode is 31 times the section hash plus the field hash, with a null field counting as 0; the
 * section is read without a null check, so it must be set before hashing.
 */
package app.core.util;

public final class SectionFieldMapping {
    public DataField field;
    public Section section;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping other = (SectionFieldMapping) o;
        if (this.section != other.section) {
            return false;
        }
        return this.field == other.field;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.section.hashCode() * 31;
        DataField field = this.field;
        return hashCode + (field == null ? 0 : field.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
