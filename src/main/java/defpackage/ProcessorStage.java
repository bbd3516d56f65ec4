/*
 * Stage contract: queue input, map a format to output, flush.
 */
package defpackage;

public interface ProcessorStage extends StageBase {
    StageInput queueInput(StageInput input);

    StageFormat getOutput(StageFormat format);

    void flush();
}
