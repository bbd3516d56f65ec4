/*
 * Immutable value pairing a privacy context with a product id origin, created through the nested
 * builder and compared field by field; either field may be null.
 */
package defpackage;

final class ComplianceDataImpl extends ComplianceData {
    private final PrivacyContext privacyContext;
    private final ComplianceData.ProductIdOrigin productIdOrigin;

    /**
     * Private, so the nested builder's build method is the only way to create an instance.
     */
    private ComplianceDataImpl(PrivacyContext privacyContext, ComplianceData.ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public PrivacyContext getPrivacyContext() {
        return this.privacyContext;
    }

    @Override
    public ComplianceData.ProductIdOrigin getProductIdOrigin() {
        return this.productIdOrigin;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ComplianceData and reads its fields through getters. Two nulls count as
        // equal, and a null against a non-null counts as different.
        if (obj instanceof ComplianceData) {
            ComplianceData complianceData = (ComplianceData) obj;
            PrivacyContext context = this.privacyContext;
            if (context == null ? complianceData.getPrivacyContext() == null : context.equals(complianceData.getPrivacyContext())) {
                ComplianceData.ProductIdOrigin productIdOrigin = this.productIdOrigin;
                ComplianceData.ProductIdOrigin productIdOrigin2 = complianceData.getProductIdOrigin();
                if (productIdOrigin == null ? productIdOrigin2 == null : productIdOrigin.equals(productIdOrigin2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        PrivacyContext context = this.privacyContext;
        // A null field contributes 0, so an instance with both fields null hashes to 1000003 times
        // 1000003, wrapped to int. The first field is XORed with 1000003 before the multiply, and
        // the second is XORed in last.
        int hashCode = ((context == null ? 0 : context.hashCode()) ^ 1000003) * 1000003;
        ComplianceData.ProductIdOrigin productIdOrigin = this.productIdOrigin;
        return hashCode ^ (productIdOrigin != null ? productIdOrigin.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }

    /**
     * Setters overwrite one field and return the builder. Build does no checks, so any field never
     * set is null in the result, and the builder can be reused after building.
     */
    static final class ComplianceDataImplBuilder extends ComplianceData.Builder {
        private PrivacyContext privacyContext;
        private ComplianceData.ProductIdOrigin productIdOrigin;

        ComplianceDataImplBuilder() {
        }

        @Override
        public ComplianceData.Builder setPrivacyContext(PrivacyContext context) {
            this.privacyContext = context;
            return this;
        }

        @Override
        public ComplianceData.Builder setProductIdOrigin(ComplianceData.ProductIdOrigin productIdOrigin) {
            this.productIdOrigin = productIdOrigin;
            return this;
        }

        @Override
        public ComplianceData build() {
            return new ComplianceDataImpl(this.privacyContext, this.productIdOrigin);
        }
    }
}
