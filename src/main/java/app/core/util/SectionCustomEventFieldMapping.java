/*
 * Immutable pairing of a section, which may be null, with a custom event field. equals compares
 * both parts by identity, so two mappings match only when they hold the very same section and
 * field objects; hashCode is 31 times the section hash (0 for a null section) plus the field hash,
 * in step with that equality.
 */
package app.core.util;

public final class SectionCustomEventFieldMapping {
    public final CustomEventField field;
    public final Section section;

    public SectionCustomEventFieldMapping(Section section, CustomEventField field) {
        // A null field throws here; the section gets no check and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");
        this.section = section;
        this.field = field;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionCustomEventFieldMapping)) {
            return false;
        }
        SectionCustomEventFieldMapping other = (SectionCustomEventFieldMapping) o;
        if (this.section != other.section) {
            return false;
        }
        return this.field == other.field;
    }

    @Override
    public final int hashCode() {
        Section section = this.section;
        return this.field.hashCode() + ((section == null ? 0 : section.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
