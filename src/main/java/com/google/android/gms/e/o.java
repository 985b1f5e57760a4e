/*
 * Runs a long, fixed chain of AND, OR, XOR and complement steps over the fields of an f object and
 * writes every result back into that same object. The constructor keeps the f, and method a then
 * reads and overwrites its fields in one straight line, with no branches, loops or return value.
 * The whole effect of a call is therefore the new contents of that f. Many fields act first as
 * inputs and later as scratch, so each statement sees whatever the statements above it left, and
 * the order of the statements is part of the result. Only bitwise operators appear, so every
 * result bit depends only on the same bit position of its inputs, and no step can carry or
 * overflow.
 */
package com.google.android.gms.e;

/**
 * Implements h, but all work happens on the f held in field a rather than on anything passed in or
 * returned.
 */
final class o implements h {
    /**
     * The only state this object has: every read and write in method a goes through this
     * reference. Any other holder of the same f sees the mixed values after a call, and two o
     * objects built on one f mix the very same fields.
     */
    final f a;

    /**
     * Stores the given f without checking it. A null argument is accepted here and fails only
     * later, with a NullPointerException at the first field access in a.
     */
    o( final f state ){
        this.a = state;
    }

    // Applies one fixed round of bitwise mixing to the shared state; the byte arrays are not used.
    @Override
    public void a(final byte[] in, final byte[] out) {
        // Because the field is final, this local refers to the same f for the whole call. Nothing
        // here synchronizes, so callers that need repeatable results must keep calls on one f from
        // overlapping.
        f state = this.a;
        // The int constant has every bit set, so x ^ 0xFFFFFFFF is the bitwise complement of x,
        // and this step clears exactly the bits of ap that are set in I. With ap = 0b1100 and I =
        // 0b1010 the result is 0b0100. The form a & (b ^ 0xFFFFFFFF), meaning a with b's bits
        // removed, recurs throughout the method.
        state.ap &= (state.I ^ 0xFFFFFFFF);
        state.ap ^= state.bJ;
        state.ap |= state.bb;
        state.ap ^= state.ar;
        // am, and through it T, take the ap just built from the values ap, I, bJ, bb and ar held
        // before the call. The four ap steps must finish first, and they must run before ap is
        // reused as scratch further down.
        state.am ^= state.ap;
        state.T ^= state.am;
        state.bk |= state.c;
        state.bk ^= state.aQ;
        state.bk |= state.I;
        state.bk ^= state.bW;
        state.aS ^= state.bk;
        state.aS &= state.k;
        state.aS ^= state.bL;
        state.R ^= state.aS;
        // E absorbs aA, and only then is aA reused to hold E & a. The xor into E needs the aA from
        // the previous statement, so swapping these two steps would change E.
        state.aA ^= state.bm;
        state.E ^= state.aA;
        state.aA = (state.E & state.a);
        // bm and aS split the bits of ak by aA: bm gets the ak bits outside aA, and aS gets those
        // inside. For ak = 0b1110 and aA = 0b0110, bm = 0b1000 and aS = 0b0110, so bm | aS equals
        // ak and bm & aS is zero.
        state.bm = (state.ak & (state.aA ^ 0xFFFFFFFF));
        state.aS = (state.ak & state.aA);
        state.bL = (state.ak & state.aA);
        // bL keeps only the ac bits that are not in ak & aA. For ac = 0b0011 and ak & aA = 0b0110,
        // that leaves 0b0001.
        state.bL = (state.ac & (state.bL ^ 0xFFFFFFFF));
        state.bk = (state.ac & state.aA);
        // Since aA is E & a, a & ~aA equals a & ~E. ak & ~bW is then written into aQ, am, ap and
        // bW itself, and each copy takes a different path: aQ waits until much later, am absorbs
        // E, and ap absorbs aA and is ORed with ac.
        state.bW = (state.a & (state.aA ^ 0xFFFFFFFF));
        state.aQ = (state.ak & (state.bW ^ 0xFFFFFFFF));
        state.am = (state.ak & (state.bW ^ 0xFFFFFFFF));
        state.am ^= state.E;
        state.ap = (state.ak & (state.bW ^ 0xFFFFFFFF));
        state.ap ^= state.aA;
        state.ap |= state.ac;
        state.bW = (state.ak & (state.bW ^ 0xFFFFFFFF));
        // bJ ends as ((be & ~E & M) ^ ch) & ~g, xored with the ar built just before. ar is then
        // reused for ((ce & ~E) ^ ah) & M, so bJ keeps the first ar value while the second waits
        // for the later ar ^= bk step.
        state.ar = (state.E | state.ce);
        state.ar ^= state.ch;
        state.ar ^= state.M;
        state.bJ = (state.be & (state.E ^ 0xFFFFFFFF));
        state.bJ &= state.M;
        state.bJ ^= state.ch;
        state.bJ &= (state.g ^ 0xFFFFFFFF);
        state.bJ ^= state.ar;
        state.ar = (state.ce & (state.E ^ 0xFFFFFFFF));
        state.ar ^= state.ah;
        state.ar &= state.M;
        // aT starts as E | a. aJ, bh, cg and bm are all derived from it before aT is replaced by
        // bm ^ ac.
        state.aT = (state.E | state.a);
        state.aJ = (state.ak & (state.aT ^ 0xFFFFFFFF));
        state.aJ ^= state.aT;
        state.aJ = (state.ac & (state.aJ ^ 0xFFFFFFFF));
        state.bh = (state.ak & state.aT);
        state.bh ^= state.E;
        state.bk ^= state.bh;
        state.bk |= state.M;
        state.bh = (state.ac & state.bh);
        state.cg = (state.aT | state.ac);
        state.bm ^= state.aT;
        state.aT = (state.bm ^ state.ac);
        // s = E & ~a pairs with bR = a & ~E further down and with E & a, still held in aA.
        // Together they say, bit by bit, which of E and a is set.
        state.s = (state.E & (state.a ^ 0xFFFFFFFF));
        state.bW ^= state.s;
        state.bW = (state.bW & (state.ac ^ 0xFFFFFFFF));
        state.bW ^= state.bX;
        state.bA = (state.s ^ state.ak);
        state.bh ^= state.bA;
        state.bA = (state.s & (state.ac ^ 0xFFFFFFFF));
        state.bA ^= state.bm;
        state.bA |= state.M;
        state.aS ^= state.s;
        state.bm = (state.ak & state.s);
        state.bm ^= state.aA;
        state.bm = (state.ac & (state.bm ^ 0xFFFFFFFF));
        state.bm ^= state.aS;
        state.bm = (state.bm & (state.M ^ 0xFFFFFFFF));
        state.bm ^= state.aT;
        state.s = (state.ak & state.s);
        // aT now becomes E ^ a, the bits where exactly one of the two is set. aS and aV split ak
        // on it, as ak & aT and ak & ~aT, and each is xored with E & a from aA. E = 0b1100 and a =
        // 0b1010 give aT = 0b0110.
        state.aT = (state.E ^ state.a);
        state.s ^= state.aT;
        state.ap ^= state.s;
        state.ap = (state.ap & (state.M ^ 0xFFFFFFFF));
        state.aS = (state.ak & state.aT);
        state.aS ^= state.aA;
        state.aV = (state.ak & (state.aT ^ 0xFFFFFFFF));
        state.aV ^= state.aA;
        // aA is no longer needed as E & a, so it is rebuilt. (ai & ~E) ^ ai equals ai & E, so
        // after the M mask aA holds ai & E & M, before the g steps and the final ~o mask.
        state.aA = (state.ai & (state.E ^ 0xFFFFFFFF));
        state.aA ^= state.ai;
        state.aA &= state.M;
        state.aA ^= state.E;
        state.aA = (state.aA & (state.g ^ 0xFFFFFFFF));
        state.aA ^= state.E;
        state.aA = (state.o & (state.aA ^ 0xFFFFFFFF));
        // bR = a & ~E, the bits set only in a. ak & bR is formed several times below, as bO and
        // aV, and each copy is mixed with a different neighbour before the U mask.
        state.bR = (state.a & (state.E ^ 0xFFFFFFFF));
        state.bO = (state.ak & state.bR);
        state.ao = (state.ac & (state.bO ^ 0xFFFFFFFF));
        state.ao ^= state.am;
        state.ao |= state.M;
        state.ao ^= state.bh;
        state.bO = (state.ac & state.bO);
        state.bO ^= state.aV;
        state.aV = (state.ak & state.bR);
        state.aV ^= state.aT;
        state.bL = (state.aV ^ state.bL);
        state.bL |= state.M;
        state.aV = (state.ak & state.bR);
        state.aV ^= state.bR;
        state.aV = (state.ac & state.aV);
        state.aV ^= state.s;
        // bA gathers the last of these terms, is masked by U, and is xored with ao into br, which
        // keeps its old value in the xor. The new br then updates cf, ay and bA in turn, so all
        // three see the same br.
        state.bA = (state.aV ^ state.bA);
        state.bA = (state.U & state.bA);
        state.bA ^= state.ao;
        state.br = (state.bA ^ state.br);
        state.cf = (state.br | state.cf);
        state.ay &= (state.br ^ 0xFFFFFFFF);
        state.bA = (state.br | state.cb);
        // A second chain, masked by the complement of U where bA above was masked by U itself, is
        // xored into j. The j/bE block below reads j only after this update.
        state.ao = (state.ac & state.bR);
        state.ao = (state.bX ^ state.ao);
        state.ao &= (state.M ^ 0xFFFFFFFF);
        state.ao = (state.bO ^ state.ao);
        state.ao = (state.U & (state.ao ^ 0xFFFFFFFF));
        state.ao = (state.bm ^ state.ao);
        state.j = (state.ao ^ state.j);
        // ao = j & bE is copied into bm and bO, with bits of bl removed, and absorbed by bH. ao is
        // then reused as j & ~bE for bX, aV, s and aT, with aL selecting between paths.
        state.ao = (state.j & state.bE);
        state.bm = (state.ao & (state.bl ^ 0xFFFFFFFF));
        state.bO = (state.ao & (state.bl ^ 0xFFFFFFFF));
        state.bH = (state.ao ^ state.bH);
        state.ao = (state.j & (state.bE ^ 0xFFFFFFFF));
        state.bX = (state.ao & (state.bl ^ 0xFFFFFFFF));
        state.bX = (state.ao ^ state.bX);
        state.aV = (state.ao ^ state.bl);
        state.s = (state.aL & (state.aV ^ 0xFFFFFFFF));
        state.aT = (state.aL & state.aV);
        state.aT = (state.bH ^ state.aT);
        state.ao = (state.ao & state.aL);
        state.ao = (state.bX ^ state.ao);
        // bX = bE ^ j and aw = bE | j give the remaining views of the j/bE pair. With aL and bl
        // they seed bh, am, bN, ci, bu, aI, bm, s, bH, cc and bV, which wait for the aS value
        // built below.
        state.bX = (state.bE ^ state.j);
        state.bH = (state.bX & (state.aL ^ 0xFFFFFFFF));
        state.bV = (state.bX ^ state.bV);
        state.bh = (state.aL & state.bV);
        state.am = (state.aL & (state.bV ^ 0xFFFFFFFF));
        state.am = (state.j ^ state.am);
        state.aw = (state.bE | state.j);
        state.bu = (state.aw & (state.j ^ 0xFFFFFFFF));
        state.bN = (state.aL | state.bu);
        state.bN = (state.aV ^ state.bN);
        state.ci = (state.bu ^ state.ci);
        state.bu = (state.ci & state.aL);
        state.bu = (state.j ^ state.bu);
        state.ci = (state.ci & state.aL);
        state.bm = (state.aw ^ state.bm);
        state.ci = (state.bm ^ state.ci);
        state.aI = (state.aw ^ state.aI);
        state.aI = (state.aI & (state.aL ^ 0xFFFFFFFF));
        state.bm = (state.j & (state.bl ^ 0xFFFFFFFF));
        state.bm = (state.bE ^ state.bm);
        state.bm = (state.bm & (state.aL ^ 0xFFFFFFFF));
        state.bm = (state.bV ^ state.bm);
        state.bV = (state.bE & (state.j ^ 0xFFFFFFFF));
        state.bO = (state.bV ^ state.bO);
        state.s = (state.bO ^ state.s);
        state.bO = (state.bV & (state.bl ^ 0xFFFFFFFF));
        state.bO = (state.aw ^ state.bO);
        state.bh = (state.bO ^ state.bh);
        state.bH = (state.bO ^ state.bH);
        state.bV = (state.bV & (state.bl ^ 0xFFFFFFFF));
        state.bV = (state.j ^ state.bV);
        state.cc = (state.bV ^ state.cc);
        state.bV = (state.j ^ state.bl);
        state.bV = (state.aL | state.bV);
        state.bV = (state.bX ^ state.bV);
        // ap, begun near the top as (ak & ~bW) ^ aA and ORed with ac, is finished here with bR, ac
        // and the aS holding (ak & (E ^ a)) ^ (E & a). It then stays untouched until it is
        // combined with bk into l.
        state.aQ = (state.bR ^ state.aQ);
        state.aQ = (state.ac & state.aQ);
        state.aQ = (state.aS ^ state.aQ);
        state.ap = (state.aQ ^ state.ap);
        // aS is rebuilt from ai & ~E (held in bw), M, ch, g, o and bJ, and is then xored with H. H
        // still holds its value from before the call, because it is overwritten only much later.
        state.aQ = (state.bw ^ state.E);
        state.aQ &= (state.M ^ 0xFFFFFFFF);
        state.aQ = (state.bw ^ state.aQ);
        state.aQ = (state.g | state.aQ);
        state.bw = (state.ai & (state.E ^ 0xFFFFFFFF));
        state.an = (state.bw ^ state.an);
        state.an = (state.g | state.an);
        state.aS = (state.bw & state.M);
        state.aS = (state.ch ^ state.aS);
        state.aS = (state.g | state.aS);
        state.aS = (state.bw ^ state.aS);
        state.aS = (state.o & state.aS);
        state.aS = (state.bJ ^ state.aS);
        state.aS ^= state.H;
        // With the new aS, the waiting ci is finished. bH = aS & ~P feeds bJ = af & bH, and bH ^
        // af is folded into n.
        state.ci = (state.ci & (state.aS ^ 0xFFFFFFFF));
        state.ci = (state.bH ^ state.ci);
        state.bH = (state.aS & (state.P ^ 0xFFFFFFFF));
        state.bJ = (state.af & state.bH);
        state.bH = (state.bH ^ state.af);
        state.n = (state.bH ^ state.n);
        // P, af and d now act on aS. bH becomes P | aS, bB becomes aS & P, and bc becomes P ^ aS,
        // and bw, ch, bR, bX, by, bO, aw, aW, bI, au, bU, bZ and bc are built from these. Several
        // names take more than one meaning in a row, so each read uses the nearest assignment
        // above it.
        state.cc |= state.aS;
        state.bH = (state.P | state.aS);
        state.bw = (state.af & (state.bH ^ 0xFFFFFFFF));
        state.bw = (state.aS ^ state.bw);
        state.bw = (state.bw & state.d);
        state.ch = (state.af & state.bH);
        state.bR = (state.af & (state.bH ^ 0xFFFFFFFF));
        state.bX = (state.d & (state.bR ^ 0xFFFFFFFF));
        state.bX = (state.by ^ state.bX);
        // bH is P | aS here, so by equals P & ~aS. For P = 0b1010 and aS = 0b0110, bH = 0b1110 and
        // by = 0b1000.
        state.by = (state.bH & (state.aS ^ 0xFFFFFFFF));
        state.bO = (state.bH ^ state.af);
        state.aw = (state.d | state.bO);
        state.bB = (state.bH ^ state.bB);
        state.bw = (state.bB ^ state.bw);
        state.bB = (state.aS & state.P);
        state.aV = (state.d | state.bB);
        state.aW = (state.bB ^ state.af);
        state.aW ^= state.d;
        state.bI = (state.aS & (state.bB ^ 0xFFFFFFFF));
        state.bJ = (state.bI ^ state.bJ);
        state.au = (state.bI ^ state.au);
        state.au = (state.d | state.au);
        state.au = (state.af ^ state.au);
        state.bU = (state.bI ^ state.bU);
        state.bI = (state.d & (state.bU ^ 0xFFFFFFFF));
        state.bc = (state.P ^ state.aS);
        state.ch = (state.bc ^ state.ch);
        state.ch = (state.d | state.ch);
        state.bZ = (state.af & state.bc);
        state.bZ = (state.bB ^ state.bZ);
        state.bZ = (state.bZ & (state.d ^ 0xFFFFFFFF));
        state.bZ = (state.bU ^ state.bZ);
        state.bU = (state.af & state.bc);
        state.bU = (state.by ^ state.bU);
        state.bU = (state.d & (state.bU ^ 0xFFFFFFFF));
        state.bc = (state.af & (state.bc ^ 0xFFFFFFFF));
        state.bc = (state.bH ^ state.bc);
        state.bc = (state.d | state.bc);
        state.bc = (state.bR ^ state.bc);
        // aB absorbs aS and then feeds ch and bx. The j-block values bu, s, am, bh and aI are each
        // finished by masking with ~aS, or ORing in aS, and xoring a partner from that block.
        state.aB = (state.aS ^ state.aB);
        state.ch = (state.aB ^ state.ch);
        state.bx = (state.aB ^ state.bx);
        state.bu = (state.aS | state.bu);
        state.bu = (state.ao ^ state.bu);
        state.ao = (state.d & (state.aS ^ 0xFFFFFFFF));
        state.ao = (state.bJ ^ state.ao);
        state.s = (state.s & (state.aS ^ 0xFFFFFFFF));
        state.s = (state.aT ^ state.s);
        state.am = (state.am & (state.aS ^ 0xFFFFFFFF));
        state.am = (state.bV ^ state.am);
        state.bV = (state.af & (state.aS ^ 0xFFFFFFFF));
        state.bV = (state.aS ^ state.bV);
        state.bU = (state.bV ^ state.bU);
        state.bV = (state.d | state.bV);
        state.bh = (state.bh & (state.aS ^ 0xFFFFFFFF));
        state.bh = (state.bm ^ state.bh);
        state.aI = (state.aS | state.aI);
        state.aI = (state.bN ^ state.aI);
        // A new group starts from ax, be, ce and ah under ~E and M masks. ce is then reused as E ^
        // ak and reaches l through cg, bL, aJ and bk, under a ~U mask and xored with ap.
        state.bN = (state.ax & (state.E ^ 0xFFFFFFFF));
        state.bN = (state.ah ^ state.bN);
        state.ah = (state.bN & state.M);
        state.at = (state.bN ^ state.at);
        state.bN = (state.be & (state.E ^ 0xFFFFFFFF));
        state.bN = (state.ce ^ state.bN);
        state.ah = (state.bN ^ state.ah);
        state.ah = (state.g | state.ah);
        state.ax = (state.ax & (state.E ^ 0xFFFFFFFF));
        state.ax = (state.be ^ state.ax);
        state.ax = (state.ax & state.M);
        state.ce = (state.E ^ state.ak);
        state.cg = (state.ce ^ state.cg);
        state.bL = (state.cg ^ state.bL);
        state.aJ = (state.ce ^ state.aJ);
        state.bk = (state.aJ ^ state.bk);
        state.bk = (state.U & (state.bk ^ 0xFFFFFFFF));
        state.bk = (state.ap ^ state.bk);
        state.l = (state.bk ^ state.l);
        // E | ai feeds both ar and ax, with aO and w xored in, and ax, masked by ~o, later meets
        // be on the way into ad. D takes aQ ^ aA, where aA still holds the o-masked value built
        // from ai, M and g.
        state.bk = (state.E | state.ai);
        state.bk = (state.aO ^ state.bk);
        state.ar = (state.bk ^ state.ar);
        state.ax = (state.bk ^ state.ax);
        state.ah = (state.ax ^ state.ah);
        state.ax = (state.E | state.ai);
        state.ax = (state.w ^ state.ax);
        state.ax &= (state.M ^ 0xFFFFFFFF);
        state.ax = (state.g | state.ax);
        state.ax = (state.ar ^ state.ax);
        state.ax = (state.o & (state.ax ^ 0xFFFFFFFF));
        state.ar = (state.E | state.be);
        state.ar &= state.M;
        state.ar = (state.bN ^ state.ar);
        state.aQ = (state.ar ^ state.aQ);
        state.aA = (state.aQ ^ state.aA);
        state.D = (state.aA ^ state.D);
        state.aA = (state.T ^ state.D);
        state.aR = (state.D | state.aR);
        state.aR = (state.av ^ state.aR);
        state.av = (state.aR & (state.br ^ 0xFFFFFFFF));
        state.aR = (state.br & (state.aR ^ 0xFFFFFFFF));
        state.bj = (state.bj & (state.D ^ 0xFFFFFFFF));
        state.bj = (state.bg ^ state.bj);
        state.av = (state.bj ^ state.av);
        state.I = (state.av ^ state.I);
        state.aR = (state.bj ^ state.aR);
        state.bT = (state.aR ^ state.bT);
        state.bP = (state.bP & (state.D ^ 0xFFFFFFFF));
        state.bP = (state.aH ^ state.bP);
        state.aH = (state.bP & (state.br ^ 0xFFFFFFFF));
        state.bP = (state.br & (state.bP ^ 0xFFFFFFFF));
        // These hold the D/T relations used later with ab: aR = T & ~D, bg = T & D, aQ = D & ~T,
        // bN = (D | T) & ~D = T & ~D, and bP = D & ~T. For T = 0b1100 and D = 0b1010, bg = 0b1000,
        // aR = bN = 0b0100 and aQ = bP = 0b0010.
        state.aR = (state.T & (state.D ^ 0xFFFFFFFF));
        state.bj = (state.aR & (state.L ^ 0xFFFFFFFF));
        state.av = (state.aR & (state.L ^ 0xFFFFFFFF));
        state.bg = (state.T & state.D);
        state.aQ = (state.D & (state.bg ^ 0xFFFFFFFF));
        state.ar = (state.L | state.aQ);
        state.bN = (state.D | state.T);
        state.bN = (state.bN & (state.D ^ 0xFFFFFFFF));
        // bd and bP follow the same shape as aR and bj, with bq and aH, and update ak and aa. No
        // statement below reads ak, so its new value is used only by a later call.
        state.bd = (state.D | state.bd);
        state.bd = (state.bq ^ state.bd);
        state.aH = (state.bd ^ state.aH);
        state.ak = (state.aH ^ state.ak);
        state.bP = (state.bd ^ state.bP);
        state.aa = (state.bP ^ state.aa);
        state.bP = (state.D & (state.T ^ 0xFFFFFFFF));
        // bs absorbs E and keeps it, while aq carries that value through M, bW, U and bL into aj.
        // The aj block below reads aj only after this update.
        state.bs = (state.E ^ state.bs);
        state.aq = (state.bs ^ state.aq);
        state.aq &= (state.M ^ 0xFFFFFFFF);
        state.aq = (state.bW ^ state.aq);
        state.aq = (state.U & state.aq);
        state.aq = (state.bL ^ state.aq);
        state.aj = (state.aq ^ state.aj);
        // aj, p, x, F and h are the inputs here. Several fields begin with the same p & ~aj or p &
        // aj, namely bL, bW, bK, bJ, ce and bd, and each is then joined with a different partner.
        // Two names that are equal at one point may differ a few statements later.
        state.aq = (state.F | state.aj);
        state.bL = (state.p & (state.aj ^ 0xFFFFFFFF));
        state.bW = (state.p & (state.aj ^ 0xFFFFFFFF));
        state.bs = (state.p & state.aj);
        state.bs = (state.F & (state.bs ^ 0xFFFFFFFF));
        state.bD = (state.aj ^ state.bD);
        // bd = aj & ~x and ap = aj & x split aj by x, and bq = aj & ~bd reduces to aj & x as well.
        // With aj = 0b0111 and x = 0b0101, bd = 0b0010 and ap = bq = 0b0101.
        state.bd = (state.aj & (state.x ^ 0xFFFFFFFF));
        state.aH = (state.p & state.bd);
        state.bq = (state.aj & (state.bd ^ 0xFFFFFFFF));
        state.bk = (state.F & (state.bq ^ 0xFFFFFFFF));
        state.aO = (state.p & (state.bd ^ 0xFFFFFFFF));
        state.aO = (state.bd ^ state.aO);
        state.ap = (state.aj & state.x);
        state.aJ = (state.ap ^ state.p);
        state.aq = (state.aJ ^ state.aq);
        state.aJ = (state.aJ & state.F);
        state.ce = (state.p & state.aj);
        state.cg = (state.p & (state.aj ^ 0xFFFFFFFF));
        state.cg = (state.cg & state.F);
        state.cg = (state.bK ^ state.cg);
        state.cg = (state.h & (state.cg ^ 0xFFFFFFFF));
        state.bK = (state.p & (state.aj ^ 0xFFFFFFFF));
        state.bK = (state.bd ^ state.bK);
        state.bd = (state.p & state.aj);
        state.bd = (state.ap ^ state.bd);
        state.bm = (state.bd & state.F);
        state.aT = (state.bd & (state.F ^ 0xFFFFFFFF));
        state.aT = (state.bd ^ state.aT);
        state.aT = (state.h & state.aT);
        state.aT = (state.N | state.aT);
        state.bd = (state.p & state.aj);
        state.bJ = (state.p & (state.aj ^ 0xFFFFFFFF));
        state.bJ = (state.ap ^ state.bJ);
        state.bJ = (state.bJ & state.F);
        state.bJ = (state.bD ^ state.bJ);
        state.bJ = (state.h & state.bJ);
        // bD switches to x ^ aj, and later to x & ~aj. The terms built from it are gathered into
        // aq under a ~N mask and folded into Y.
        state.bD = (state.x ^ state.aj);
        state.bd = (state.bD ^ state.bd);
        state.bd = (state.bd & (state.F ^ 0xFFFFFFFF));
        state.bd = (state.bK ^ state.bd);
        state.ap = (state.p & (state.bD ^ 0xFFFFFFFF));
        state.ap = (state.ap & state.F);
        state.bL = (state.bD ^ state.bL);
        state.bm = (state.bL ^ state.bm);
        state.bm = (state.h & state.bm);
        state.bm = (state.aq ^ state.bm);
        state.aJ = (state.bD ^ state.aJ);
        state.bG = (state.aJ ^ state.bG);
        state.aJ = (state.aj & (state.bg ^ 0xFFFFFFFF));
        state.bD = (state.x & (state.aj ^ 0xFFFFFFFF));
        state.aq = (state.F & (state.bD ^ 0xFFFFFFFF));
        state.aq = (state.bK ^ state.aq);
        state.aq = (state.h & state.aq);
        state.bW = (state.bD ^ state.bW);
        state.bK = (state.F & (state.bW ^ 0xFFFFFFFF));
        state.bK = (state.bq ^ state.bK);
        state.aq = (state.bK ^ state.aq);
        state.aq = (state.aq & (state.N ^ 0xFFFFFFFF));
        state.aq = (state.bm ^ state.aq);
        state.Y = (state.aq ^ state.Y);
        // bs takes its h-masked chain, is ORed with N, and is xored with bG and C; it is read
        // again when ai and g are mixed. ac and G close this group, and G is read again when q is
        // split.
        state.bW = (state.F & (state.bW ^ 0xFFFFFFFF));
        state.bW = (state.aO ^ state.bW);
        state.cg = (state.bW ^ state.cg);
        state.bW = (state.bD | state.aj);
        state.ce = (state.bW ^ state.ce);
        state.bs = (state.ce ^ state.bs);
        state.bs = (state.h & state.bs);
        state.bs = (state.bk ^ state.bs);
        state.bs |= state.N;
        state.bs = (state.bG ^ state.bs);
        state.bs ^= state.C;
        state.aH = (state.bW ^ state.aH);
        state.ap = (state.aH ^ state.ap);
        state.bJ = (state.ap ^ state.bJ);
        state.bJ = (state.bJ & (state.N ^ 0xFFFFFFFF));
        state.bJ = (state.cg ^ state.bJ);
        state.ac = (state.bJ ^ state.ac);
        state.bJ = (state.p & state.bD);
        state.bJ = (state.bD ^ state.bJ);
        state.bJ = (state.h & (state.bJ ^ 0xFFFFFFFF));
        state.bJ = (state.bd ^ state.bJ);
        state.aT = (state.bJ ^ state.aT);
        state.G = (state.aT ^ state.G);
        // be, cleared of E, picks up ai and M, then g and at, and with ax it updates ad. The new
        // ad at once clears its bits from W and serves as the mask in aN = ad & ~aN.
        state.be = (state.be & (state.E ^ 0xFFFFFFFF));
        state.be = (state.ai ^ state.be);
        state.be = (state.be & state.M);
        state.be = (state.g | state.be);
        state.be = (state.at ^ state.be);
        state.ax = (state.be ^ state.ax);
        state.ad = (state.ax ^ state.ad);
        state.W &= (state.ad ^ 0xFFFFFFFF);
        state.aN = (state.ad & (state.aN ^ 0xFFFFFFFF));
        // ax is reused for M & ~(E | ai). an collects it under o and xors in ah, then Z absorbs
        // the result, and bM absorbs the new Z.
        state.ax = (state.E | state.ai);
        state.ax = (state.M & (state.ax ^ 0xFFFFFFFF));
        state.an = (state.ax ^ state.an);
        state.an = (state.o & state.an);
        state.an = (state.ah ^ state.an);
        state.Z = (state.an ^ state.Z);
        state.bM = (state.Z ^ state.bM);
        state.an = (state.f | state.Z);
        state.ah = (state.B | state.an);
        state.ah = (state.br | state.ah);
        state.an = (state.B | state.an);
        // From Z and f: ax = Z & ~f, cg = Z & f, ap = f ^ Z, bJ = Z & ~ax (which is Z & f), and
        // later ax = f & ~Z. For Z = 0b1100 and f = 0b1010 these give 0b0100, 0b1000, 0b0110,
        // 0b1000 and 0b0010. B and br then mask them into values that J selects between later.
        state.ax = (state.Z & (state.f ^ 0xFFFFFFFF));
        state.be = (state.ax & (state.B ^ 0xFFFFFFFF));
        state.at = (state.ax & (state.br ^ 0xFFFFFFFF));
        state.aT = (state.ax ^ state.B);
        state.aT = (state.aT ^ state.br);
        state.bJ = (state.Z & (state.ax ^ 0xFFFFFFFF));
        state.bd = (state.br | state.bJ);
        state.bd = (state.Z ^ state.bd);
        state.bD = (state.bJ ^ state.B);
        state.bD = (state.bD & (state.br ^ 0xFFFFFFFF));
        state.bD = (state.cb ^ state.bD);
        state.an = (state.bJ ^ state.an);
        state.an = (state.an & (state.br ^ 0xFFFFFFFF));
        state.an = (state.Z ^ state.an);
        state.bJ = (state.ax & (state.B ^ 0xFFFFFFFF));
        state.cb = (state.B | state.ax);
        state.ay = (state.cb ^ state.ay);
        state.cb = (state.Z & (state.B ^ 0xFFFFFFFF));
        state.cg = (state.Z & state.f);
        state.ap = (state.f ^ state.Z);
        state.aH = (state.ap & (state.B ^ 0xFFFFFFFF));
        state.aH = (state.cg ^ state.aH);
        state.cf = (state.aH ^ state.cf);
        state.aH = (state.ap & (state.B ^ 0xFFFFFFFF));
        state.aH = (state.ax ^ state.aH);
        state.cb = (state.ap ^ state.cb);
        state.cb = (state.br | state.cb);
        state.ax = (state.f & (state.Z ^ 0xFFFFFFFF));
        state.cg = (state.B | state.ax);
        state.cg = (state.ap ^ state.cg);
        state.cb = (state.cg ^ state.cb);
        state.cg = (state.B | state.ax);
        state.cg = (state.f ^ state.cg);
        state.bW = (state.br | state.cg);
        state.at = (state.cg ^ state.at);
        state.cg = (state.ax | state.Z);
        state.bG = (state.cg & (state.B ^ 0xFFFFFFFF));
        state.bA = (state.bG ^ state.bA);
        state.ah = (state.bG ^ state.ah);
        state.bG = (state.cg & (state.B ^ 0xFFFFFFFF));
        state.bG = (state.Z ^ state.bG);
        state.bW = (state.bG ^ state.bW);
        state.bG = (state.cg & (state.B ^ 0xFFFFFFFF));
        state.bG = (state.ap ^ state.bG);
        state.bG = (state.br | state.bG);
        state.bJ = (state.cg ^ state.bJ);
        state.bG = (state.bJ ^ state.bG);
        state.bJ = (state.ax & (state.B ^ 0xFFFFFFFF));
        state.bJ = (state.ap ^ state.bJ);
        state.bJ = (state.br | state.bJ);
        state.bJ = (state.bM ^ state.bJ);
        state.be = (state.ax ^ state.be);
        state.be = (state.be ^ state.br);
        // b, z and aC chain through r, H, al and aZ into m. b, H and r are rewritten just after,
        // so this chain must read them first.
        state.b = (state.r & (state.b ^ 0xFFFFFFFF));
        state.z = (state.b & (state.z ^ 0xFFFFFFFF));
        state.z = (state.H & (state.z ^ 0xFFFFFFFF));
        state.aC = (state.z ^ state.aC);
        state.aC = (state.aC | state.al);
        state.aC = (state.aZ ^ state.aC);
        state.m = (state.aC ^ state.m);
        // With the new m, K and C act as masks over e, bi, bQ, u and aX. as, bz and az are the
        // three results that the later al, X and J steps use.
        state.aC = (state.m & (state.aX ^ 0xFFFFFFFF));
        state.aC = (state.aC & (state.K ^ 0xFFFFFFFF));
        state.aZ = (state.m & state.e);
        state.aZ = (state.u ^ state.aZ);
        state.z = (state.e ^ state.m);
        state.H = (state.m & (state.bi ^ 0xFFFFFFFF));
        state.H = (state.bi ^ state.H);
        state.H = (state.H | state.K);
        state.b = (state.m & state.e);
        state.b = (state.as ^ state.b);
        state.as = (state.m & (state.bQ ^ 0xFFFFFFFF));
        state.as = (state.bi ^ state.as);
        state.r = (state.as | state.K);
        state.r = (state.z ^ state.r);
        state.as = (state.as | state.K);
        state.as = (state.b ^ state.as);
        state.as = (state.C | state.as);
        state.b = (state.m & (state.u ^ 0xFFFFFFFF));
        state.b = (state.aU ^ state.b);
        state.H = (state.b ^ state.H);
        state.ba = (state.m & state.ba);
        state.ba = (state.K | state.ba);
        state.b = (state.m & (state.e ^ 0xFFFFFFFF));
        state.b = (state.bQ ^ state.b);
        state.ba = (state.b ^ state.ba);
        state.as = (state.ba ^ state.as);
        state.bz = (state.m & (state.bz ^ 0xFFFFFFFF));
        state.bz = (state.aX ^ state.bz);
        state.aC = (state.bz ^ state.aC);
        state.bz = (state.m & (state.bQ ^ 0xFFFFFFFF));
        state.bz = (state.bz & (state.K ^ 0xFFFFFFFF));
        state.bz = (state.aZ ^ state.bz);
        state.bz = (state.bz & (state.C ^ 0xFFFFFFFF));
        state.bz = (state.r ^ state.bz);
        state.bQ = (state.m & state.bQ);
        state.bQ = (state.bi ^ state.bQ);
        state.az = (state.bQ ^ state.az);
        state.az = (state.C | state.az);
        state.az = (state.H ^ state.az);
        // al is updated with H = ag & ~az, xored with as. ag is read here before the J step
        // rewrites it.
        state.H = (state.ag & (state.az ^ 0xFFFFFFFF));
        state.H = (state.as ^ state.H);
        state.al = (state.H ^ state.al);
        // F, N and ad now act on al: H = F & ~al and aU = al ^ F. From these, aX, ba, bi, z, bM,
        // ap, aZ and r are built, and W, cleared of ad earlier, absorbs aU and is masked with ~V.
        state.H = (state.F & (state.al ^ 0xFFFFFFFF));
        state.bi = (state.N & (state.H ^ 0xFFFFFFFF));
        state.r = (state.H ^ state.N);
        state.r &= (state.ad ^ 0xFFFFFFFF);
        state.aZ = (state.N & state.H);
        state.aZ = (state.aZ & (state.ad ^ 0xFFFFFFFF));
        state.aZ = (state.H ^ state.aZ);
        state.aX = (state.F & (state.H ^ 0xFFFFFFFF));
        state.ba = (state.N & (state.aX ^ 0xFFFFFFFF));
        state.ba = (state.aX ^ state.ba);
        state.aX = (state.N & (state.aX ^ 0xFFFFFFFF));
        state.aX = (state.ad | state.aX);
        state.b = (state.N & (state.H ^ 0xFFFFFFFF));
        state.aU = (state.al ^ state.F);
        state.z = (state.N & state.aU);
        state.z = (state.H ^ state.z);
        state.bM = (state.N & state.aU);
        state.ap = (state.aU ^ state.N);
        state.ap &= (state.ad ^ 0xFFFFFFFF);
        state.bi = (state.aU ^ state.bi);
        state.aX = (state.bi ^ state.aX);
        state.aU = (state.N & (state.aU ^ 0xFFFFFFFF));
        state.aU = (state.H ^ state.aU);
        state.W = (state.aU ^ state.W);
        state.W = (state.V & (state.W ^ 0xFFFFFFFF));
        state.aU = (state.al & state.F);
        state.aU = (state.N & state.aU);
        state.aU = (state.F ^ state.aU);
        state.aU = (state.ad | state.aU);
        state.H = (state.N & (state.al ^ 0xFFFFFFFF));
        state.aU = (state.H ^ state.aU);
        // The j-block values that waited since the aS step are folded in with al: bu into m, ci
        // into E and bh into A. E changes here, so every statement above saw its older value.
        state.bu = (state.al & (state.bu ^ 0xFFFFFFFF));
        state.bu = (state.am ^ state.bu);
        state.m = (state.bu ^ state.m);
        state.ci = (state.ci & (state.al ^ 0xFFFFFFFF));
        state.ci = (state.aI ^ state.ci);
        state.E = (state.ci ^ state.E);
        state.ci = (state.al | state.F);
        state.bo = (state.ci ^ state.bo);
        state.bu = (state.ad & (state.bo ^ 0xFFFFFFFF));
        state.bu = (state.ba ^ state.bu);
        state.bu = (state.V & (state.bu ^ 0xFFFFFFFF));
        state.bo = (state.ad | state.bo);
        state.am = (state.ad & (state.ci ^ 0xFFFFFFFF));
        state.am = (state.bi ^ state.am);
        state.am = (state.V & state.am);
        state.bi = (state.N & state.al);
        state.bh = (state.al & (state.bh ^ 0xFFFFFFFF));
        state.bh = (state.aI ^ state.bh);
        state.A = (state.bh ^ state.A);
        // From the new A and I: aI = I ^ A, H = I & A, cg = I & ~A, ce = A & ~I, aO = A | I, and
        // bk = A | cg, which equals A | I. For A = 0b1100 and I = 0b1010: aI = 0b0110, H = 0b1000,
        // cg = 0b0010 and ce = 0b0100.
        state.bh = (state.Y & state.A);
        state.aI = (state.I ^ state.A);
        state.H = (state.I & state.A);
        state.cg = (state.I & (state.A ^ 0xFFFFFFFF));
        state.bk = (state.A | state.cg);
        state.ce = (state.A & (state.I ^ 0xFFFFFFFF));
        state.aO = (state.A | state.I);
        state.aq = (state.N & (state.al ^ 0xFFFFFFFF));
        state.aq = (state.al ^ state.aq);
        state.bm = (state.aq & (state.ad ^ 0xFFFFFFFF));
        state.cc = (state.al & state.cc);
        state.cc = (state.s ^ state.cc);
        state.O = (state.cc ^ state.O);
        // bt absorbs al, and with aN, ap, r and W, through ad and V, builds the bv that is ORed
        // with aL and folded into i.
        state.bt = (state.al ^ state.bt);
        state.aN = (state.bt ^ state.aN);
        state.ap = (state.bt ^ state.ap);
        state.ap = (state.V & state.ap);
        state.ap = (state.aN ^ state.ap);
        state.aN = (state.al & (state.F ^ 0xFFFFFFFF));
        state.bM = (state.aN ^ state.bM);
        state.r = (state.bM ^ state.r);
        state.W = (state.r ^ state.W);
        state.bv = (state.aN ^ state.bv);
        state.bv = (state.bv & (state.ad ^ 0xFFFFFFFF));
        state.bv = (state.z ^ state.bv);
        state.bv = (state.V & state.bv);
        state.bv = (state.aZ ^ state.bv);
        state.bv = (state.aL | state.bv);
        state.bi = (state.aN ^ state.bi);
        state.bi = (state.V & (state.bi ^ 0xFFFFFFFF));
        state.bi = (state.aX ^ state.bi);
        state.bv = (state.bi ^ state.bv);
        state.i = (state.bv ^ state.i);
        // bv, bu, b, bm and am combine through ad, V and aL. bm, ORed with aL and xored with ap,
        // updates ai.
        state.bv = (state.N & state.aN);
        state.bv = (state.aN ^ state.bv);
        state.bv = (state.bv & (state.ad ^ 0xFFFFFFFF));
        state.bv = (state.ci ^ state.bv);
        state.bu = (state.bv ^ state.bu);
        state.bu = (state.bu & (state.aL ^ 0xFFFFFFFF));
        state.bu = (state.W ^ state.bu);
        state.bu = (state.bu ^ state.ag);
        state.b = (state.aN ^ state.b);
        state.bm = (state.b ^ state.bm);
        state.am = (state.bm ^ state.am);
        state.aN = (state.F | state.aN);
        state.bm = (state.aN ^ state.N);
        state.bm &= (state.ad ^ 0xFFFFFFFF);
        state.bm = (state.aq ^ state.bm);
        state.bm = (state.V & (state.bm ^ 0xFFFFFFFF));
        state.bm = (state.aU ^ state.bm);
        state.bm = (state.aL | state.bm);
        state.bm = (state.ap ^ state.bm);
        state.ai = (state.bm ^ state.ai);
        // With the new ai and E: bm = (E | ai) ^ ai, which is E & ~ai, while ap, aq and W each get
        // ai & ~E, and b = E | ai.
        state.bm = (state.E | state.ai);
        state.bm = (state.ai ^ state.bm);
        state.ap = (state.ai & (state.E ^ 0xFFFFFFFF));
        state.aU = (state.ai & (state.bs ^ 0xFFFFFFFF));
        state.aq = (state.ai & (state.E ^ 0xFFFFFFFF));
        state.b = (state.E | state.ai);
        state.W = (state.ai & (state.E ^ 0xFFFFFFFF));
        // aN, bo and am pass through N, V, ad and aL to update k, which then acts as a mask in the
        // c and bb blocks.
        state.aN = (state.N & state.aN);
        state.aN = (state.ci ^ state.aN);
        state.bo = (state.aN ^ state.bo);
        state.bo = (state.V & state.bo);
        state.aN = (state.ad | state.aN);
        state.aN = (state.ba ^ state.aN);
        state.bo = (state.aN ^ state.bo);
        state.bo = (state.bo & (state.aL ^ 0xFFFFFFFF));
        state.bo = (state.am ^ state.bo);
        state.k = (state.bo ^ state.k);
        // az, cleared of ag and xored with as, updates ab. From here on aA is T ^ D and bP is D &
        // ~T, and both are combined with ab and L.
        state.az = (state.az & (state.ag ^ 0xFFFFFFFF));
        state.az = (state.as ^ state.az);
        state.ab = (state.az ^ state.ab);
        // bo, am, aN, ba, bj and ci are built from ab with L, aj and h, and their sum is xored
        // into c.
        state.az = (state.D ^ state.ab);
        state.az = (state.az & (state.L ^ 0xFFFFFFFF));
        state.as = (state.ab & state.bg);
        state.as = (state.as & (state.L ^ 0xFFFFFFFF));
        state.bo = (state.ab & state.bP);
        state.bo = (state.aA ^ state.bo);
        state.bo = (state.bo & (state.L ^ 0xFFFFFFFF));
        state.am = (state.ab & state.aA);
        state.am = (state.aA ^ state.am);
        state.aN = (state.ab & (state.D ^ 0xFFFFFFFF));
        state.aN = (state.aN & state.L);
        state.ba = (state.ab & (state.T ^ 0xFFFFFFFF));
        state.bj = (state.ba ^ state.bj);
        state.bj = (state.aj & state.bj);
        state.ba = (state.ab & (state.T ^ 0xFFFFFFFF));
        state.ba = (state.aQ ^ state.ba);
        state.bo = (state.ba ^ state.bo);
        state.bj = (state.bo ^ state.bj);
        state.bj = (state.bj | state.h);
        state.bo = (state.aR ^ state.ab);
        state.bo = (state.bo ^ state.L);
        state.ba = (state.ab & (state.D ^ 0xFFFFFFFF));
        state.ba = (state.D ^ state.ba);
        state.ci = (state.ba & (state.L ^ 0xFFFFFFFF));
        state.ci = (state.aA ^ state.ci);
        state.ba = (state.L | state.ba);
        state.ba = (state.ab ^ state.ba);
        state.ba = (state.aj & state.ba);
        state.ba = (state.ci ^ state.ba);
        state.bj = (state.ba ^ state.bj);
        state.c = (state.bj ^ state.c);
        // bv = c ^ (c & ~bT) reduces to c & bT. ci reads cg = I & ~A, and aX reads ce = A & ~I,
        // both unchanged since the A step.
        state.bj = (state.c & (state.bT ^ 0xFFFFFFFF));
        state.ba = (state.c & (state.bT ^ 0xFFFFFFFF));
        state.ci = (state.cg & state.c);
        state.ci = (state.k | state.ci);
        state.bv = (state.c & (state.bT ^ 0xFFFFFFFF));
        state.bv = (state.c ^ state.bv);
        state.bi = (state.aI & (state.c ^ 0xFFFFFFFF));
        state.aX = (state.c & (state.ce ^ 0xFFFFFFFF));
        state.aX = (state.aX & (state.k ^ 0xFFFFFFFF));
        // aZ, av, z, aN, aR and ar combine ab with D, T, bg, L, aj and h. aJ, still aj & ~bg from
        // the aj block, is xored with aR and aN into e.
        state.aZ = (state.ab & (state.D ^ 0xFFFFFFFF));
        state.aZ = (state.bg ^ state.aZ);
        state.av = (state.aZ ^ state.av);
        state.av = (state.aj & state.av);
        state.aZ = (state.ab & state.bg);
        state.aZ = (state.aA ^ state.aZ);
        state.z = (state.ab & state.T);
        state.aN = (state.z ^ state.aN);
        state.aN = (state.aj & state.aN);
        state.aN = (state.as ^ state.aN);
        state.aN = (state.h | state.aN);
        state.z = (state.L | state.z);
        state.z = (state.am ^ state.z);
        state.av = (state.z ^ state.av);
        state.aR = (state.ab & state.aR);
        state.aR = (state.D ^ state.aR);
        state.ar = (state.aR ^ state.ar);
        state.ar = (state.aj & (state.ar ^ 0xFFFFFFFF));
        state.bP = (state.bP ^ state.ab);
        state.aR = (state.ab & (state.bg ^ 0xFFFFFFFF));
        state.aR = (state.bN ^ state.aR);
        state.aR = (state.L & (state.aR ^ 0xFFFFFFFF));
        state.aR = (state.aZ ^ state.aR);
        state.aJ = (state.aR ^ state.aJ);
        state.aN = (state.aJ ^ state.aN);
        state.e = (state.aN ^ state.e);
        // From e and A: aJ = e & A, bN = e & ~A, z = e & ~bN (which equals e & A), and bK = A ^ e.
        // Later z becomes A | e and then A & ~e, and bH = z | e equals A | e. For A = 0b1100 and e
        // = 0b1010, aJ = 0b1000, bN = 0b0010 and bK = 0b0110.
        state.aN = (state.m & state.e);
        state.aJ = (state.e & state.A);
        state.aR = (state.Y & state.aJ);
        state.bh = (state.aJ ^ state.bh);
        state.bN = (state.e & (state.A ^ 0xFFFFFFFF));
        state.z = (state.e & (state.bN ^ 0xFFFFFFFF));
        state.am = (state.Y & (state.z ^ 0xFFFFFFFF));
        state.as = (state.Y & (state.bN ^ 0xFFFFFFFF));
        state.r = (state.Y & state.bN);
        state.bM = (state.Y & state.bN);
        state.bt = (state.Y & state.bN);
        state.bt = (state.A ^ state.bt);
        state.aR = (state.bN ^ state.aR);
        state.cc = (state.Y & state.bN);
        state.bN = (state.Y & (state.bN ^ 0xFFFFFFFF));
        state.bN = (state.A ^ state.bN);
        state.s = (state.Y & (state.e ^ 0xFFFFFFFF));
        state.s = (state.e ^ state.s);
        state.bK = (state.A ^ state.e);
        state.as = (state.bK ^ state.as);
        state.bq = (state.Y & (state.bK ^ 0xFFFFFFFF));
        state.bq = (state.aJ ^ state.bq);
        state.aJ = (state.Y & state.bK);
        state.aJ = (state.z ^ state.aJ);
        state.z = (state.A | state.e);
        state.cc = (state.z ^ state.cc);
        state.am = (state.z ^ state.am);
        state.bL = (state.Y & (state.e ^ 0xFFFFFFFF));
        state.bL = (state.bK ^ state.bL);
        state.aB = (state.Y & (state.e ^ 0xFFFFFFFF));
        state.aB = (state.z ^ state.aB);
        state.z = (state.A & (state.e ^ 0xFFFFFFFF));
        state.bR = (state.Y & state.z);
        state.bM = (state.z ^ state.bM);
        state.bH = (state.z | state.e);
        state.by = (state.Y & state.bH);
        state.by = (state.bK ^ state.by);
        state.bB = (state.Y & state.bH);
        state.bB = (state.A ^ state.bB);
        // bY and ar bring ab, aQ, aA, L, aZ and h together with av to update q.
        state.bY = (state.ab & (state.aQ ^ 0xFFFFFFFF));
        state.bY = (state.aA ^ state.bY);
        state.bY = (state.L | state.bY);
        state.bY = (state.aZ ^ state.bY);
        state.ar = (state.bY ^ state.ar);
        state.ar = (state.ar & (state.h ^ 0xFFFFFFFF));
        state.ar = (state.av ^ state.ar);
        state.q = (state.ar ^ state.q);
        // (q & ~G) ^ G equals q | G. Alongside it, av = q & ~G, bY = G ^ q and aZ = q & G; av and
        // bY wait until the a update masks them by a and ~a.
        state.ar = (state.q & (state.G ^ 0xFFFFFFFF));
        state.ar = (state.G ^ state.ar);
        state.av = (state.q & (state.G ^ 0xFFFFFFFF));
        state.bY = (state.G ^ state.q);
        state.aZ = (state.q & state.G);
        // aQ is rebuilt as (ab & ~aQ) ^ bg. With aj, T, L, bP and h, az, bo and aQ combine to
        // update w.
        state.aQ = (state.ab & (state.aQ ^ 0xFFFFFFFF));
        state.aQ = (state.bg ^ state.aQ);
        state.az = (state.aQ ^ state.az);
        state.aQ = (state.aj & (state.az ^ 0xFFFFFFFF));
        state.aQ = (state.bo ^ state.aQ);
        state.az = (state.aj & state.az);
        state.bo = (state.T ^ state.ab);
        state.bo = (state.bo & (state.L ^ 0xFFFFFFFF));
        state.bo = (state.bP ^ state.bo);
        state.az = (state.bo ^ state.az);
        state.az = (state.az & (state.h ^ 0xFFFFFFFF));
        state.az = (state.aQ ^ state.az);
        state.w = (state.az ^ state.w);
        // From w and ai: az = ai | w, bo = w & ai, aE = w ^ ai, and later az = w & ~ai, and E
        // masks these into the remaining fields. For w = 0b1100 and ai = 0b1010, bo = 0b1000, aE =
        // 0b0110 and w & ~ai = 0b0100.
        state.az = (state.ai | state.w);
        state.W = (state.az ^ state.W);
        state.aQ = (state.az & (state.ai ^ 0xFFFFFFFF));
        state.aQ = (state.E | state.aQ);
        state.bo = (state.w & state.ai);
        state.bP = (state.E | state.bo);
        state.bP = (state.az ^ state.bP);
        state.bg = (state.E | state.bo);
        state.aA = (state.ai & (state.bo ^ 0xFFFFFFFF));
        state.bC = (state.aA ^ state.E);
        state.aq = (state.w ^ state.aq);
        state.aE = (state.w ^ state.ai);
        state.aD = (state.E | state.aE);
        state.aD = (state.bo ^ state.aD);
        state.aY = (state.aE & (state.E ^ 0xFFFFFFFF));
        state.aY = (state.az ^ state.aY);
        state.az = (state.w & (state.ai ^ 0xFFFFFFFF));
        state.bg = (state.az ^ state.bg);
        state.ae = (state.az & (state.E ^ 0xFFFFFFFF));
        state.ae = (state.ai ^ state.ae);
        state.bp = (state.az & (state.E ^ 0xFFFFFFFF));
        state.az = (state.az & (state.E ^ 0xFFFFFFFF));
        state.az = (state.aE ^ state.az);
        // aK gathers bQ, C and aC, and ag & ~aK, xored with bz, updates X. At the J step ag
        // becomes aK & ~ag, the opposite split of the same two words.
        state.aK = (state.bQ ^ state.aK);
        state.aK = (state.C | state.aK);
        state.aK = (state.aC ^ state.aK);
        state.aC = (state.ag & (state.aK ^ 0xFFFFFFFF));
        state.aC = (state.bz ^ state.aC);
        state.X = (state.aC ^ state.X);
        // The values left from the aS block, bI, au, bU, bO, aw and bZ, are each combined with X
        // and often with bE, and aw is folded into o.
        state.bI = (state.X | state.bI);
        state.bI = (state.aV ^ state.bI);
        state.bI = (state.bE | state.bI);
        state.au = (state.X | state.au);
        state.au = (state.bx ^ state.au);
        state.bU = (state.X | state.bU);
        state.bU = (state.ao ^ state.bU);
        state.bU = (state.bU & (state.bE ^ 0xFFFFFFFF));
        state.bO = (state.bO & (state.X ^ 0xFFFFFFFF));
        state.bO = (state.aW ^ state.bO);
        state.aw = (state.X | state.aw);
        state.aw = (state.bc ^ state.aw);
        state.aw = (state.bE | state.aw);
        state.aw = (state.bO ^ state.aw);
        state.o = (state.aw ^ state.o);
        // aw and bO take the new o, and bZ and bI are combined with X and xored into a.
        state.aw = (state.o | state.E);
        state.bO = (state.b & (state.o ^ 0xFFFFFFFF));
        state.bZ = (state.X | state.bZ);
        state.bZ = (state.ch ^ state.bZ);
        state.bI = (state.bZ ^ state.bI);
        state.a = (state.bI ^ state.a);
        // bI = i & ~(G & ~a). bZ, ch, ao, aV and bx hold ac & ~a, bc and aW hold ac & a, and av
        // and bY from the q step are masked by a and ~a.
        state.bI = (state.G & (state.a ^ 0xFFFFFFFF));
        state.bI = (state.i & (state.bI ^ 0xFFFFFFFF));
        state.bZ = (state.ac & (state.a ^ 0xFFFFFFFF));
        state.ch = (state.ac & (state.a ^ 0xFFFFFFFF));
        state.bc = (state.ac & state.a);
        state.aW = (state.ac & state.a);
        state.aW = (state.E & (state.aW ^ 0xFFFFFFFF));
        state.ao = (state.ac & (state.a ^ 0xFFFFFFFF));
        state.av = (state.a & state.av);
        state.bY = (state.bY & (state.a ^ 0xFFFFFFFF));
        state.bx = (state.ac & (state.a ^ 0xFFFFFFFF));
        state.bx = (state.bx & state.E);
        state.aV = (state.ac & (state.a ^ 0xFFFFFFFF));
        // n, cleared of X, absorbs bX, bE and au, and then updates K.
        state.n = (state.n & (state.X ^ 0xFFFFFFFF));
        state.n = (state.bX ^ state.n);
        state.n = (state.bE | state.n);
        state.n = (state.au ^ state.n);
        state.K = (state.n ^ state.K);
        // bV, cleared of X, and bU combine into bb, the main operand of the long block that
        // follows.
        state.bV = (state.bV & (state.X ^ 0xFFFFFFFF));
        state.bV = (state.bw ^ state.bV);
        state.bU = (state.bV ^ state.bU);
        state.bb = (state.bU ^ state.bb);
        // bb is intersected with I, A, ce, cg, bk, aO and aI, which still hold the A/I relations
        // from the A update, and c and k then select between the results.
        state.bU = (state.bb & state.ce);
        state.bU = (state.bU & (state.c ^ 0xFFFFFFFF));
        state.bV = (state.ce ^ state.bb);
        state.bV = (state.c | state.bV);
        state.bw = (state.bb & state.I);
        state.bw = (state.H ^ state.bw);
        state.H = (state.bw & (state.c ^ 0xFFFFFFFF));
        state.n = (state.bb & state.bk);
        state.n = (state.c | state.n);
        state.au = (state.bb & (state.aO ^ 0xFFFFFFFF));
        state.au = (state.aI ^ state.au);
        state.bi = (state.au ^ state.bi);
        state.bi = (state.bi & (state.k ^ 0xFFFFFFFF));
        state.bi = (state.bU ^ state.bi);
        state.bU = (state.bb & (state.I ^ 0xFFFFFFFF));
        state.bU = (state.aI ^ state.bU);
        state.n = (state.bU ^ state.n);
        state.bU = (state.bb & state.I);
        state.bU = (state.I ^ state.bU);
        state.bU = (state.c | state.bU);
        state.cg = (state.bb & state.cg);
        state.bV = (state.cg ^ state.bV);
        state.bV = (state.bV | state.k);
        state.cg = (state.bb & state.I);
        state.cg = (state.ce ^ state.cg);
        state.cg = (state.cg & (state.c ^ 0xFFFFFFFF));
        state.cg = (state.bw ^ state.cg);
        state.cg = (state.cg & (state.k ^ 0xFFFFFFFF));
        state.cg = (state.n ^ state.cg);
        // n = k & (c | bb). For c = 0b0011, bb = 0b0100 and k = 0b0110, this is 0b0110 & 0b0111 =
        // 0b0110.
        state.n = (state.c | state.bb);
        state.n = (state.k & state.n);
        state.bw = (state.bb & (state.aI ^ 0xFFFFFFFF));
        state.bw = (state.I ^ state.bw);
        state.bX = (state.c | state.bw);
        state.aC = (state.bb & (state.I ^ 0xFFFFFFFF));
        state.aC = (state.c | state.aC);
        state.aC = (state.bw ^ state.aC);
        state.aO = (state.bb & (state.aO ^ 0xFFFFFFFF));
        state.aO = (state.ce ^ state.aO);
        state.bw = (state.bb & state.ce);
        state.bw = (state.A ^ state.bw);
        state.bw = (state.c | state.bw);
        state.bw = (state.au ^ state.bw);
        state.aX = (state.bw ^ state.aX);
        state.bw = (state.bb & (state.A ^ 0xFFFFFFFF));
        state.bw = (state.aI ^ state.bw);
        state.bU = (state.bw ^ state.bU);
        state.n = (state.bU ^ state.n);
        state.bU = (state.k | state.bU);
        state.bU = (state.aC ^ state.bU);
        state.H = (state.bw ^ state.H);
        state.H = (state.H | state.k);
        state.H = (state.aO ^ state.H);
        state.aO = (state.bb & (state.ce ^ 0xFFFFFFFF));
        state.aO = (state.I ^ state.aO);
        state.aO = (state.aO & (state.c ^ 0xFFFFFFFF));
        state.bV = (state.aO ^ state.bV);
        state.bk = (state.bb & state.bk);
        state.bk = (state.ce ^ state.bk);
        state.bX = (state.bk ^ state.bX);
        state.ci = (state.bX ^ state.ci);
        // ag becomes aK & ~ag and, xored with bz, updates J. J then selects among the values built
        // from Z, f and B.
        state.ag = (state.aK & (state.ag ^ 0xFFFFFFFF));
        state.ag = (state.bz ^ state.ag);
        state.J = (state.ag ^ state.J);
        // cf, ORed with J, xored with bD and masked by R, joins cb, cleared of J and xored with
        // bW, to update g.
        state.cf = (state.J | state.cf);
        state.cf = (state.bD ^ state.cf);
        state.cf = (state.cf & state.R);
        state.an = (state.an & (state.J ^ 0xFFFFFFFF));
        state.an = (state.be ^ state.an);
        state.ax = (state.J | state.ax);
        state.ax = (state.aT ^ state.ax);
        // aT = t & ~J, and be = t & ~aT reduces to t & J. For t = 0b1100 and J = 0b1010, aT =
        // 0b0100 and be = 0b1000.
        state.aT = (state.t & (state.J ^ 0xFFFFFFFF));
        state.be = (state.t & (state.aT ^ 0xFFFFFFFF));
        state.bD = (state.d | state.be);
        state.ag = (state.B | state.be);
        state.be = (state.B | state.be);
        state.be = (state.af & state.be);
        state.bz = (state.aT & (state.B ^ 0xFFFFFFFF));
        state.bz = (state.aT ^ state.bz);
        state.bz = (state.af & state.bz);
        state.cb = (state.cb & (state.J ^ 0xFFFFFFFF));
        state.cb = (state.bW ^ state.cb);
        state.cf = (state.cb ^ state.cf);
        state.g = (state.cf ^ state.g);
        // With the new g: (g | bs) ^ bs equals g & ~bs, and cb and cf both keep its ai bits. aK
        // becomes ai | g | bs, and bX becomes (g | bs) & ~ai.
        state.cf = (state.g | state.bs);
        state.cf = (state.bs ^ state.cf);
        state.cb = (state.cf & state.ai);
        state.cf = (state.cf & state.ai);
        state.bW = (state.ai & (state.g ^ 0xFFFFFFFF));
        state.bW = (state.aa & (state.bW ^ 0xFFFFFFFF));
        state.aK = (state.g | state.bs);
        state.bX = (state.aK & (state.ai ^ 0xFFFFFFFF));
        state.aK = (state.ai | state.aK);
        // J, B, t, af, d and l shape ce. bA, ORed with J, gets ah, R and an and updates bF.
        state.bk = (state.J ^ state.B);
        state.bk = (state.af & state.bk);
        state.ce = (state.J & (state.B ^ 0xFFFFFFFF));
        state.ce = (state.t ^ state.ce);
        state.ce = (state.af & (state.ce ^ 0xFFFFFFFF));
        state.ce = (state.t ^ state.ce);
        state.ce = (state.d | state.ce);
        state.ce = (state.bz ^ state.ce);
        state.ce = (state.ce & (state.l ^ 0xFFFFFFFF));
        state.bA = (state.J | state.bA);
        state.bA = (state.ah ^ state.bA);
        state.bA = (state.R & (state.bA ^ 0xFFFFFFFF));
        state.bA = (state.an ^ state.bA);
        state.bF = (state.bA ^ state.bF);
        // bF is the last mask: N absorbs bV cleared of bF, T absorbs aX, bE absorbs bi, and H
        // takes bU and R. Each of N, T, bE and H is written here after its last read in this call.
        state.bV = (state.bV & (state.bF ^ 0xFFFFFFFF));
        state.bV = (state.n ^ state.bV);
        state.N = (state.bV ^ state.N);
        state.aX = (state.aX & (state.bF ^ 0xFFFFFFFF));
        state.aX = (state.ci ^ state.aX);
        state.T = (state.aX ^ state.T);
        state.aX = (state.c & (state.bF ^ 0xFFFFFFFF));
        state.bi = (state.bF | state.bi);
        state.bi = (state.cg ^ state.bi);
        state.bE = (state.bi ^ state.bE);
        state.H = (state.bF | state.H);
        state.H = (state.bU ^ state.H);
        state.H = (state.H ^ state.R);
        state.bv = (state.bv & (state.bF ^ 0xFFFFFFFF));
        state.ay = (state.J | state.ay);
        state.ay = (state.bd ^ state.ay);
        state.ay = (state.ay & state.R);
        // bd = J ^ t feeds cd, and bi = J & ~t feeds cg, aP, ci and bV. J & ~B is built more than
        // once, and each copy is combined with a different partner before it reaches bk, n and bA.
        state.bd = (state.J ^ state.t);
        state.cd = (state.bd ^ state.cd);
        state.bU = (state.cd ^ state.af);
        state.cd = (state.af | state.cd);
        state.bi = (state.J & (state.t ^ 0xFFFFFFFF));
        state.cg = (state.bi ^ state.B);
        state.cg = (state.cg ^ state.af);
        state.aP = (state.bi ^ state.aP);
        state.be = (state.aP ^ state.be);
        state.be = (state.be & (state.d ^ 0xFFFFFFFF));
        state.ci = (state.bi & (state.B ^ 0xFFFFFFFF));
        state.bV = (state.bi & (state.B ^ 0xFFFFFFFF));
        state.bV = (state.aT ^ state.bV);
        state.ag = (state.bi ^ state.ag);
        state.n = (state.af & (state.ag ^ 0xFFFFFFFF));
        state.n = (state.bV ^ state.n);
        state.be = (state.n ^ state.be);
        state.ag = (state.af & state.ag);
        state.n = (state.J & (state.B ^ 0xFFFFFFFF));
        state.n = (state.aT ^ state.n);
        state.bk = (state.n ^ state.bk);
        state.bk = (state.bk & (state.d ^ 0xFFFFFFFF));
        state.n = (state.J & (state.B ^ 0xFFFFFFFF));
        state.n = (state.af & (state.n ^ 0xFFFFFFFF));
        state.bV = (state.B | state.J);
        state.bV = (state.aT ^ state.bV);
        state.bA = (state.bV | state.af);
    }
}
