package defpackage;

/**
 * Maps one SourceItem to a MappedItem through a single method.
 */
public interface ItemMapper {
    MappedItem map(SourceItem input);
}
