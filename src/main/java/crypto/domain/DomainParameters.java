package crypto.domain;

import java.math.BigInteger;
import java.util.Enumeration;

import app.util.TextHelper;
import y4.a0_2;
import y4.f_2;
import y4.g_2;
import y4.l1_2;
import y4.o_2;
import y4.r_2;
import y4.x_2;

/**
 * Holds p, g and q, then an optional j and optional validation parameters, always in that order
 * when read and when written back.
 */
public final class DomainParameters extends r_2
{
    public final o_2 g;
    public final o_2 j;
    public final o_2 p;
    public final o_2 q;
    public final ValidationParams validation;
    
    /**
     * Returns the same instance if already of this type and null for null. Otherwise it builds a
     * new instance from a0_2.s(o).
     */
    public static DomainParameters fromObject(final Object o) {
        if (o instanceof DomainParameters) {
            return (DomainParameters)o;
        }
        if (o != null) {
            return new DomainParameters(a0_2.s(o));
        }
        return null;
    }
    
    public DomainParameters(final a0_2 asn1Sequence) {
        super();
        // Size 3 holds only p, g and q; sizes 4 and 5 add j, validation or both. Other sizes are
        // rejected before any element is read.
        if (asn1Sequence.size() < 3 || asn1Sequence.size() > 5) {
            throw new IllegalArgumentException(TextHelper.newBuilderWith("Bad sequence size: ").append(asn1Sequence.size()).toString());
        }
        final Enumeration elements = asn1Sequence.u();
        this.p = o_2.q(elements.nextElement());
        this.g = o_2.q(elements.nextElement());
        this.q = o_2.q(elements.nextElement());
        f_2 element;
        if (elements.hasMoreElements()) {
            element = (f_2)elements.nextElement();
        }
        else {
            element = null;
        }
        // A fourth element that is not o_2 is taken as the validation parameters, leaving j null.
        f_2 validationElement = element;
        // an optional integer may come before the optional validation parameters
        if (element != null && element instanceof o_2) {
            this.j = o_2.q(element);
            if (elements.hasMoreElements()) {
                validationElement = (f_2)elements.nextElement();
            }
            else {
                validationElement = null;
            }
        }
        else {
            this.j = null;
        }
        if (validationElement == null) {
            this.validation = null;
            return;
        }
        final x_2 primitive = validationElement.d();
        ValidationParams validation;
        // An existing ValidationParams is kept as is; anything else is rebuilt and must then hold
        // exactly two elements.
        if ((Object)primitive instanceof ValidationParams) {
            validation = (ValidationParams)(Object)primitive;
        }
        else {
            validation = null;
            if (primitive != null) {
                validation = new ValidationParams(a0_2.s(primitive));
            }
        }
        this.validation = validation;
    }
    
    @Override
    public final x_2 d() {
        // Absent j or validation is skipped, so a parsed instance writes back the same number of
        // elements.
        final g_2 asn1EncodableVector = new g_2(5);
        asn1EncodableVector.a(this.p);
        asn1EncodableVector.a(this.g);
        asn1EncodableVector.a(this.q);
        if (this.j != null) {
            asn1EncodableVector.a(this.j);
        }
        if (this.validation != null) {
            asn1EncodableVector.a(this.validation);
        }
        return new l1_2(asn1EncodableVector);
    }
    
    public BigInteger getG() {
        return this.g.r();
    }
    
    /**
     * Only j is optional, so only this getter can return null.
     */
    public BigInteger getJ() {
        BigInteger r;
        if (this.j == null) {
            r = null;
        }
        else {
            r = this.j.r();
        }
        return r;
    }
    
    public BigInteger getP() {
        return this.p.r();
    }
    
    public BigInteger getQ() {
        return this.q.r();
    }
}
