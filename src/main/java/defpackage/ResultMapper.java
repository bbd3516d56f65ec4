/*
 * Function that takes an AdConfigParcel and builds a pipeline stage from the parcel and its
 * source. It adds that stage to the owning pipeline, then returns the pipeline's current result.
 */
package defpackage;

final class ResultMapper implements Function {
  final ResultPipeline owner;

  ResultMapper(ResultPipeline resultPipeline) {
    this.owner = resultPipeline;
  }

  @Override
  public final Object apply(Object obj) {
    AdConfigParcel adConfigParcel = (AdConfigParcel) obj;
    PipelineStage stage = new PipelineStage(adConfigParcel, new PipelineSource(adConfigParcel.source), null);
    ResultPipeline.addStage(this.owner, stage);
    return ResultPipeline.getResult(this.owner);
  }
}
