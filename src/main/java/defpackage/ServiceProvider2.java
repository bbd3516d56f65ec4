/*
 * Interface with one method returning a ServiceInstance.
 */
package defpackage;

public interface ServiceProvider2 {
    public ServiceInstance getService();
}
