/*
 * Stateless shared flow whose collect returns immediately and never calls the collector.
 */
package unnamed

/**
 * 空流：不发射任何值，直接完成
 */
object UnitFlowCollector : Flow<Nothing> {

    override suspend fun collect(collector: FlowEmitter<Nothing>) = Unit

}
